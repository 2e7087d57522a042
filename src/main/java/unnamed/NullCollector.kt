package unnamed

class NullCollector : ValueSource {
    override suspend fun collect(value: ValueCollector) {
        throw NullPointerException()
    }
}
