package unnamed;

public interface ValueConsumer<T> {
    /**
     * Consume the supplied value.
     * @param value The value.
     */
    void accept(T value);

}
