/*
 * ValueSource holding a handler that must be set before it is read; collect always throws
 * NullPointerException.
 */
package unnamed

class HandlerSource: ValueSource {
    lateinit var handler: Lambda2

    override suspend fun collect(value: ValueCollector) {
        throw NullPointerException()
    }

}
