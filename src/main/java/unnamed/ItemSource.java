package unnamed;

public interface ItemSource<T> {

	T getItem(int index);

	int count();
}
