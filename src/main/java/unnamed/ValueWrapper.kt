package unnamed

internal val REHASH = NamedSymbol("REHASH")

private val NULL_VALUE = ValueWrapper(null);
private val TRUE_VALUE = ValueWrapper(true)

// null 和 true 复用共享的包装实例
internal fun wrapValue(value: Any?): ValueWrapper {
    return when {
        value == null -> NULL_VALUE
        value is Boolean && value -> TRUE_VALUE
        else -> ValueWrapper(value)
    }
}

internal fun TODO(): Nothing = throw UnsupportedOperationException("not implemented")
