/*
 * A Float property whose boxed set calls are routed to a primitive float setter that subclasses
 * implement.
 */
package unnamed;

import android.util.Property;

public abstract class FloatProperty<T> extends Property<T, Float> {

    public FloatProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public final void set(T object, Float value) {
        // Unboxing throws NullPointerException if value is null.
        setFloatValue(object, value);
    }

    public abstract void setFloatValue(T object, float value);

}
