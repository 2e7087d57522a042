package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NullCollector : Flow<Any?> {
    override suspend fun collect(value: FlowCollector<Any?>) {
        throw NullPointerException()
    }
}
