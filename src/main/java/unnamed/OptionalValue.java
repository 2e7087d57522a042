package unnamed;

import java.util.Objects;

public class OptionalValue<T> {

    public static final OptionalValue<?> EMPTY = new OptionalValue<>();

    public final T value;

    public OptionalValue() {
        this.value = null;
    }

  public static <T> OptionalValue<T> ofNullable(T value) {
    return value == null ? empty() : of(value);
  }

  public static <T> OptionalValue<T> empty() {
    @SuppressWarnings("unchecked") OptionalValue<T> t = (OptionalValue<T>) EMPTY;
    return t;
  }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    public OptionalValue(T value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof OptionalValue)) {
            return false;
        }

        OptionalValue<?> other = (OptionalValue<?>) obj;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    public void ifPresentOrElse(ValueConsumer<? super T> action, Runnable emptyAction) {
        if (value != null) {
            action.accept(value);
        } else {
            emptyAction.run();
        }
    }

    @Override
    public String toString() {
        return value != null
                ? String.format("Optional[%s]", value)
                : "Optional.empty";
    }
}
