package unnamed;

import android.os.Build;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class TypeResolver {

    public static Class resolveTypeArgument(Type type, int index, int total, boolean linear, List<TypeIndex> indices) {
        if (linear || index < total) {
            TypeIndex idx = linear ? (TypeIndex) indices.get(0) : (TypeIndex) indices.get(index);
            if (type instanceof ParameterizedType) {
                Type[] actualTypes = ((ParameterizedType) type).getActualTypeArguments();
                int actualTotal = actualTypes.length;
                return idx.argIndex >= 0 && idx.argIndex < actualTotal ? resolveTypeArgument(actualTypes[idx.argIndex], index + 1, total, linear, indices) : null;
            }
        }
        if (type instanceof Class) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return (Class) type;
        }
        return type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : null;
    }

    public static Class resolveInterfaceArgument(Class type, int index, List<TypeIndex> indices) {
        if (hasGenericInterfaces(type) && indices != null && !indices.isEmpty()) {
            Type[] genericInterfaces = type.getGenericInterfaces();
            int total = genericInterfaces.length;
            if (index >= 0 && index < total) {
                checkIndices(indices);
                return resolveTypeArgument(genericInterfaces[index], 0, indices.size(), false, indices);
            }
            return null;
        } else {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
    }

    public static Class resolveObjectArgument(Object object, int index, List<TypeIndex> indices) {
        if (object == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        } else {
            Class cls = object.getClass();
            Class res = resolveInterfaceArgument(cls, index, indices);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return res;
        }
    }

    // Each entry's position must equal its place in the list
    public static void checkIndices(List<TypeIndex> indices) {
        if (indices != null && !indices.isEmpty()) {
            int size = indices.size();
            for (int u = 0; u < size; u++) {
                if (u != indices.get(u).position) {
                    IllegalArgumentException e = new IllegalArgumentException(StringDecryptor.decrypt(""));
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    throw e;
                }
            }
            return;
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt(""));
    }

    public static boolean hasGenericInterfaces(Class type) {
        if (type == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }
        Type[] interfaces = type.getGenericInterfaces();
        boolean b = interfaces != null && interfaces.length > 0;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return b;
    }

    public static class TypeIndex {
        public int position;
        public int argIndex;

        public TypeIndex() {
        }

        public TypeIndex(int position, int argIndex) {
            this.position = position;
            this.argIndex = argIndex;
        }
    }
}
