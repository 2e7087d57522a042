package unnamed;

import com.google.common.collect.Sets;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Set;

public abstract class TypeVisitor {
    public final Set<Type> visited = Sets.newHashSet();

    public final void visit(Type... types) {
        Type[] allTypes = types;
        int length = types.length;

        for (int i = 0; i < length; ++i) {
            Type type = allTypes[i];
            if (type != null && this.visited.add(type)) {
                boolean succeeded = false;

                try {
                    if (type instanceof TypeVariable) {
                        this.visitTypeVariable((TypeVariable) type);
                    } else if (type instanceof WildcardType) {
                        this.visitWildcardType((WildcardType) type);
                    } else if (type instanceof ParameterizedType) {
                        this.visitParameterizedType((ParameterizedType) type);
                    } else if (type instanceof Class) {
                        this.visitClass((Class) type);
                    } else {
                        if (!(type instanceof GenericArrayType)) {
                            throw new AssertionError("Unknown type: " + type);
                        }

                        this.visitGenericArrayType((GenericArrayType) type);
                    }

                    succeeded = true;
                } finally {
                    // a failed visit must not leave the type marked as visited
                    if (!succeeded) {
                        this.visited.remove(type);
                    }

                }
            }
        }
    }

    public abstract void visitTypeVariable(TypeVariable<?> t);

    public abstract void visitWildcardType(WildcardType t);

    public void visitParameterizedType(ParameterizedType t) {
    }

    public void visitClass(Class<?> t) {
    }

    public void visitGenericArrayType(GenericArrayType t) {
    }
}
