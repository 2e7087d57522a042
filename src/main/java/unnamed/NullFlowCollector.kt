package unnamed

class NullFlowCollector : ValueCollector {
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
