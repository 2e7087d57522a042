package unnamed;

/** Hands a result to whoever asked for it. */
public interface DataCallback<T> {
    void onResult(T data);
}
