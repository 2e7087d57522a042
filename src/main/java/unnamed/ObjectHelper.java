package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;
import java.util.Objects;

/** Static convenience methods that pertain to {@code Object} instances. */
@GwtCompatible
public final class ObjectHelper {

  /**
   * Returns the first of two given parameters that is not {@code null}, if
   * either is, or otherwise throws a {@link NullPointerException}.
   *
   * @return {@code first} if it is non-null; otherwise {@code second} if it is
   *     non-null
   * @throws NullPointerException if both {@code first} and {@code second} are
   *     null
   */
  public static <T> T firstNonNull(T a, T b) {
    return a != null ? a : Objects.requireNonNull(b, "Both parameters are null");
  }

  /**
   * Creates an instance of {@link ToStringHelper}.
   *
   * @param self the object to generate the string for (typically <i>this</i>),
   *     used only for its class name
   */
  public static ToStringHelper toStringHelper(Object self) {
    return new ToStringHelper(self.getClass().getSimpleName());
  }

  /** Collects name/value pairs and formats them as {@code className{name=value, ...}}. */
  public static final class ToStringHelper {
    public final String className;
    public final ToStringHelper.ValueHolder holderHead = new ToStringHelper.ValueHolder();
    public ToStringHelper.ValueHolder holderTail = holderHead;
    // when set, entries with a null value are left out of toString()
    public boolean omitNullValues = false;

    /** Use {@link ObjectHelper#toStringHelper(Object)} to create an instance. */
    public ToStringHelper(String className) {
      this.className = ArgumentChecks.requireNonNull(className);
    }

    /**
     * Adds a name/value pair to the formatted output in {@code name=value} format.
     * If {@code value} is {@code null}, the string {@code <name>=null} is added.
     */
  @CanIgnoreReturnValue
  public ToStringHelper add(String name, Object value) {
    return addNamed(name, value);
  }
  /**
   * Adds a name/value pair to the formatted output in {@code name=value} format.
   */
  @CanIgnoreReturnValue
  public ToStringHelper addLong(String name, long value) {
    return addNamed(name, String.valueOf(value));
  }

  /**
   * Adds a name/value pair to the formatted output in {@code name=value} format.
   */
  @CanIgnoreReturnValue
  public ToStringHelper addDouble(String name, double value) {
    return addNamed(name, String.valueOf(value));
  }

  /**
   * Adds a name/value pair to the formatted output in {@code name=value} format.
   */
  @CanIgnoreReturnValue
  public ToStringHelper addInt(String name, int value) {
    return addNamed(name, String.valueOf(value));
  }

    /**
     * Adds an unnamed value to the formatted output.
     *
     * <p>It is strongly encouraged to use {@link #add(String, Object)} instead and
     * give value a readable name.
     */
  @CanIgnoreReturnValue
  public ToStringHelper addValue(Object value) {
    return setUnnamedValue(value);
  }

    public final ToStringHelper.ValueHolder addHolder() {
      ToStringHelper.ValueHolder valueHolder = new ToStringHelper.ValueHolder();
      holderTail = holderTail.next = valueHolder;
      return valueHolder;
    }

  public final ToStringHelper addNamed(String name, Object value) {
    ToStringHelper.ValueHolder valueHolder = addHolder();
    valueHolder.value = value;
    valueHolder.name = ArgumentChecks.requireNonNull(name);
    return this;
  }

  public final ToStringHelper setUnnamedValue(Object value) {
    ToStringHelper.ValueHolder valueHolder = addHolder();
    valueHolder.value = value;
    return this;
  }

    @Override
    public String toString() {
      // create a copy to keep it consistent in case value changes
      boolean omitNullValuesSnapshot = omitNullValues;
      String nextSeparator = "";
      StringBuilder builder = new StringBuilder(32).append(className).append('{');
      for (ToStringHelper.ValueHolder valueHolder = holderHead.next;
          valueHolder != null;
          valueHolder = valueHolder.next) {
        Object value = valueHolder.value;
        if (!omitNullValuesSnapshot || value != null) {
          builder.append(nextSeparator);
          nextSeparator = ", ";

          if (valueHolder.name != null) {
            builder.append(valueHolder.name).append('=');
          }
          if (value != null && value.getClass().isArray()) {
            Object[] objectArray = {value};
            String arrayString = Arrays.deepToString(objectArray);
            builder.append(arrayString, 1, arrayString.length() - 1);
          } else {
            builder.append(value);
          }
        }
      }
      return builder.append('}').toString();
    }

    public static final class ValueHolder {
      public String name;
      public Object value;
      public ObjectHelper.ToStringHelper.ValueHolder next;
    }
  }
}
