package unnamed

/**
 * 类型精化器接口
 */
interface TypeRefiner {
    fun isRefinable(): Boolean
    fun refineType(type: ItemType): ItemType
}
