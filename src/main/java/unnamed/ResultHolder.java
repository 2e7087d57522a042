/*
 * Mutable box whose value a callback can set and its caller read later.
 */
package unnamed;

/**
 * 可在回调中写入的结果
 */
public class ResultHolder<T> {
    private T value;

    public ResultHolder(T value) {
        this.value = value;
    }

    public void set(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
