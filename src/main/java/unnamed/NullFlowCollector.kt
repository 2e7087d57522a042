package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NullFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
