package unnamed

/**
 * Rejects every value: emit throws NullPointerException for any argument.
 */
class ThrowingCollector: ValueCollector {

    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
