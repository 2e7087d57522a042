package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

abstract class ReflectJavaType : JavaTypeProvider {
    abstract val type: Type

    override fun equals(other: Any?) = other is ReflectJavaType && type == other.type

    override fun hashCode() = type.hashCode()

    override fun toString() = javaClass.name + ": " + type

    companion object Factory {
        fun create(type: Type): ReflectJavaType = when {
            type is Class<*> && type.isPrimitive -> ReflectJavaPrimitiveType(type)
            type is GenericArrayType || (type is Class<*> && type.isArray) -> ReflectJavaArrayType(type)
            type is WildcardType -> ReflectJavaWildcardType(type)
            else -> ReflectJavaClassifierType(type)
        }
    }
}
