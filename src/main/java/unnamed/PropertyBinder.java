package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/*
 * 单属性的动画值持有者：保存关键帧，并通过访问器或反射把计算出的值写入目标对象
 * */
public class PropertyBinder implements Cloneable {
    public String propertyName;
    public FieldAccessor target;
    public Method setterMethod = null;
    public Method getterMethod = null;
    public Class valueType;
    public KeyframeSet values = null;
    public Object value;
    public Converter converter;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Object[] argBuffer = new Object[1];

    public static Class[] floatTypes = new Class[]{
            float.class, Float.class, double.class, int.class, Double.class, Integer.class
    };
    public static Class[] intTypes = new Class[]{
            int.class, Integer.class, float.class, double.class, Float.class, Double.class
    };
    public static Class[] doubleTypes = new Class[]{
            double.class, Double.class, float.class, int.class, Float.class, Integer.class
    };
    public static final Converter INT_CONVERTER = new IntConverter();

    public static final Converter FLOAT_CONVERTER = new FloatConverter();

    public static final HashMap<Class, HashMap<String, Method>> setterCache =
            new HashMap<Class, HashMap<String, Method>>();
    public static final HashMap<Class, HashMap<String, Method>> getterCache =
            new HashMap<Class, HashMap<String, Method>>();

    public static PropertyBinder ofFloat(FieldAccessor<?, Float> field, float ...values){
        return new FloatBinder(field, values);
    }

    public static PropertyBinder ofInt(FieldAccessor<?, Integer> field, int ...values){
        return new IntBinder(field, values);
    }

    public static class FloatBinder extends PropertyBinder {

        public float floatValue;

        public FloatKeyframeSet evaluator;

        public FloatProperty setter;

        public FloatBinder(String propertyName, float... values) {
            super(propertyName);
            setFloatValues(values);
        }

        public FloatBinder(FieldAccessor field, float... values) {
            super(field);
            setFloatValues(values);
            if (field instanceof FloatProperty) setter = (FloatProperty) target;
        }

        @Override
        public void setFloatValues(float... values) {
            super.setFloatValues(values);
            evaluator = (FloatKeyframeSet) this.values;
        }

        @Override
        public FloatBinder clone() {
            final FloatBinder statedAccessor = (FloatBinder) super.clone();
            statedAccessor.evaluator = ((FloatKeyframeSet) statedAccessor.values);
            return statedAccessor;
        }

        @Override
        public void setFloatValue(float fraction) {

            floatValue = evaluator.interpolate(fraction);
        }

        @Override
        public Object getValue() {
            return floatValue;
        }

        @Override
        public void findSetter(Class targetClass) {
            if (target != null) return;
            super.findSetter(targetClass);
        }

        @Override
        public void applyValue(Object target) {
            if (setter != null) {
                setter.setFloatValue(target, floatValue);
                return;
            }
            if (this.target != null) {
                this.target.set(target, floatValue);
                return;
            }
            if (setterMethod != null) {
                try {
                    argBuffer[0] = floatValue;
                    setterMethod.invoke(target, argBuffer);
                }
                catch (InvocationTargetException e) {
                    e.toString();
                }
                catch (IllegalAccessException e) {
                    e.toString();
                }

            }
        }
    }

    public static class IntBinder extends PropertyBinder {

        public int intValue;

        public IntEvaluator evaluator;

        public IntegerSetter setter;

        public IntBinder(String propertyName, int... values) {
            super(propertyName);
            setIntValues(values);
        }

        public IntBinder(FieldAccessor field, int... values) {
            super(field);
            setIntValues(values);
            if (field instanceof IntegerSetter) setter = (IntegerSetter) target;
        }

        @Override
        public IntBinder clone() {
            final IntBinder statedAccessor = (IntBinder) super.clone();
            statedAccessor.evaluator = ((IntEvaluator) statedAccessor.values);
            return statedAccessor;
        }

        @Override
        public void setIntValues(int... values) {
            super.setIntValues(values);
            evaluator = ((IntEvaluator) this.values);
        }

        @Override
        public void setFloatValue(float fraction) {

            intValue = evaluator.evaluate(fraction);
        }

        @Override
        public Object getValue() {

            return intValue;
        }

        @Override
        public void findSetter(Class targetClass) {
            if (target != null) return;
            super.findSetter(targetClass);
        }

        @Override
        public void applyValue(Object target) {
            if (setter != null) {
                setter.setIntValue(target, intValue);
                return;
            }
            if (this.target != null) {
                this.target.set(target, intValue);
                return;
            }
            if (setterMethod != null) {
                try {
                    argBuffer[0] = intValue;
                    setterMethod.invoke(target, argBuffer);
                }
                catch (InvocationTargetException e) {
                    e.toString();
                }
                catch (IllegalAccessException e) {
                    e.toString();
                }

            }
        }
    }

    public static String capitalizeProperty(String prefix, String propertyName){
        return (propertyName == null || propertyName.length() == 0)? prefix :
                prefix + Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setFloatValues(float... values) {
        valueType = float.class;
        this.values = KeyframeSet.ofFloat(values);
    }

    public void setIntValues(int... values) {
        valueType = int.class;
        this.values = KeyframeSet.ofInt(values);
    }

    public void setFloatValue(float fraction) {
        value = values.getValue(fraction);
    }

    public Object getValue() {
        return value;
    }

    public PropertyBinder(String propertyName) {
        this.propertyName = propertyName;
    }

    public PropertyBinder(FieldAccessor field) {
        target = field;
        if (field != null) {
            this.propertyName = field.getName();
        }
    }

    public void setTarget(FieldAccessor target) {
        this.target = target;
    }

    /**
     * Get the name of the property that these {@link PropertyBinder} represent.
     * @return The name of the property that these {@link PropertyBinder} represent.
     */
    public String getPropertyName() {
        return propertyName;
    }

    public void findSetter(Class targetClass) {
        setterMethod =  findCachedMethod(targetClass, setterCache, "set", valueType);
    }

    public final void findGetter(Class targetClass) {
        getterMethod = findCachedMethod(targetClass, getterCache, "get", null);
    }

    public final Method findCachedMethod(Class targetClass, HashMap<Class, HashMap<String, Method>> cache, String prefix, Class valueType){
        Method method;
        synchronized (cache) {
        try {
            lock.writeLock().lock();
            HashMap<String, Method> methodHashMap = cache.get(targetClass);
            method = methodHashMap != null ? methodHashMap.get(propertyName) : null;
            if (method == null){
                method = lookupMethod(targetClass, prefix, valueType);
                if (methodHashMap == null){
                    methodHashMap = new HashMap<>();
                    cache.put(targetClass, methodHashMap);
                }
                methodHashMap.put(propertyName, method);
            }
        } finally {
            lock.writeLock().unlock();
        }
        }
        return method;
    }


    public final Method lookupMethod(Class targetClass, String prefix, Class valType){
        final String methodName = capitalizeProperty(prefix, propertyName);
        Method method = null;
        if (valType == null) {
            try {
                method = targetClass.getMethod(methodName);
                return method;
            } catch (NoSuchMethodException e) {
                try {
                    method = targetClass.getDeclaredMethod(methodName);
                    method.setAccessible(true);
                    return method;
                } catch (NoSuchMethodException e2) {
                    String message = "Couldn't find no-arg method for property " + propertyName + ": " + e;
                }
            }
        } else {
            Class typeVariants[];
            if (valueType.equals(Float.class)) {
                typeVariants = PropertyBinder.floatTypes;
            } else if (valueType.equals(Integer.class)) {
                typeVariants = PropertyBinder.intTypes;
            } else if (valueType.equals(Double.class)) {
                typeVariants = PropertyBinder.doubleTypes;
            } else {
                typeVariants = new Class[]{
                        valueType
                };
            }
            for (Class type : typeVariants) {
                final Class[] args = {type};
                try {
                    method = targetClass.getMethod(methodName, args);
                    valueType = type;
                    return method;
                } catch (NoSuchMethodException e) {
                    try {
                        method = targetClass.getDeclaredMethod(methodName, args);
                        method.setAccessible(true);
                        valueType = type;
                        return method;
                    } catch (NoSuchMethodException e1) {
                    }
                }
            }
            String message = "Couldn't find setter/getter for property " + propertyName + " with value type " + valueType;
        }

        return method;
    }

    public void applyValue(Object target) {
        if (this.target != null) this.target.set(target, getValue());
        if (setterMethod != null) {
            try {
                argBuffer[0] = getValue();
                setterMethod.invoke(target, argBuffer);
            }
            catch (InvocationTargetException e) {
                e.toString();
            }
            catch (IllegalAccessException e) {
                e.toString();
            }

        }
    }

    public void readFrom(Object target) {
        if (this.target != null) {
            try {
                this.target.get(target);
                FieldAccessor accessor = this.target;
                for (Keyframe keyframe : values.keyframes) {
                    if (!keyframe.hasValue()) keyframe.setValue(accessor.get(target));
                }
                return;
            } catch (ClassCastException e) {
                String message =
                        "No such property (" + this.target.getName() + ") on target object " + target +
                        ". Trying reflection instead";
                this.target = null;
            }
        }
        Class targetClass = target.getClass();
        if (setterMethod == null) findSetter(targetClass);
        for (Keyframe keyframe : values.keyframes) {
            if (!keyframe.hasValue()) {
                if (getterMethod == null) findGetter(targetClass);
                if (getterMethod == null) {
                    throw new IllegalArgumentException("Couldn't find no-arg method for property " + propertyName + " on " + targetClass);
                }
                try {
                    keyframe.setValue(getterMethod.invoke(target));
                }
                catch (InvocationTargetException e) {
                    throw new IllegalStateException("Couldn't read property " + propertyName, e);
                }
                catch (IllegalAccessException e) {
                    throw new IllegalStateException("Couldn't read property " + propertyName, e);
                }
            }
        }
    }

    public void setupConverter(){
        if (converter == null) converter = valueType == Integer.class ? INT_CONVERTER :
                valueType == Float.class ? FLOAT_CONVERTER :
                        null;
        if (converter != null) values.setConverter(converter);
    }

    @Override
    public PropertyBinder clone() {
        try {
            final PropertyBinder accessor = (PropertyBinder) super.clone();
            accessor.propertyName = propertyName;
            accessor.target = target;
            accessor.values = values.copy();
            accessor.converter = converter;
            return accessor;
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return propertyName + ": " + values.toString();
    }

    public static PropertyBinder ofInt(String propertyName, int ...values) {
        return new IntBinder(propertyName, values);
    }

    public static PropertyBinder ofFloat(String propertyName, float ...values) {
        return new FloatBinder(propertyName, values);
    }
}
