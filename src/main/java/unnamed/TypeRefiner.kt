package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * 类型精化器接口
 */
interface TypeRefiner {
    fun isRefinable(): Boolean
    fun refineType(type: KotlinType): KotlinType
}
