package unnamed;

public interface ValueResolver<T> {

    T resolve(ValueSource<T> valueSource);
}
