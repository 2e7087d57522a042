/*
 * Adapts android.util.Property to Integer values, so subclasses write a primitive int through
 * setIntValue.
 */
package unnamed;

import android.util.Property;

public abstract class IntegerSetter<T> extends Property<T, Integer> {
    public IntegerSetter(String fieldName) {
        super(Integer.class, fieldName);
    }

    @Override
    public final void set(T model, Integer value) {
        // Unboxing a null value throws NullPointerException here.
        setIntValue(model, (int) value);
    }

    public abstract void setIntValue(T model, int value);
}
