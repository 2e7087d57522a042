package unnamed;

public abstract class IntegerSetter<T> extends FieldAccessor<T, Integer> {
    public IntegerSetter(String fieldName) {
        super(Integer.class, fieldName);
    }

    @Override
    public final void setValue(T model, Integer value) {
        // Unboxing a null value throws NullPointerException before setIntValue runs.
        setIntValue(model, (int) value);
    }

    public abstract void setIntValue(T model, int value);
}
