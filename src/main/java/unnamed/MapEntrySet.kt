package unnamed

// 由 backing 映射支持的条目集合视图，不支持添加
internal class MapEntrySet<K, V>(private val backing: BackingMap<K, V>) : BaseMutableSet<Map.Entry<K, V>>() {
    override val size: Int
        get() = backing.size


    override fun add(element: Map.Entry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() = backing.clear()

    override fun remove(element: Map.Entry<K, V>): Boolean = backing.remove(element)

    override fun containsAll(elements: Collection<Map.Entry<K, V>>) = backing.containsAll(elements)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<Map.Entry<K, V>> = backing.iterator()

    override fun removeAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        backing.ensureMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        backing.ensureMutable()
        return super.retainAll(elements)
    }

    override fun contains(element: Map.Entry<K, V>): Boolean = backing.contains(element)
}
