/*
 * Picks a channel implementation from the requested capacity and overflow policy. The special
 * capacities 0, -1, Int.MAX_VALUE and -2 select rendezvous, conflated, unlimited or
 * default-buffered channels. Any other capacity becomes a bounded array channel, except for one
 * case that is rewritten as conflated.
 */
package unnamed

import kotlin.DeprecationLevel

import kotlinx.coroutines.channels.BufferOverflow

internal fun <E> Channel(
    capacity: Int,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): Channel<E> =
    when (capacity) {
        0 -> { // rendezvous
            // A zero-capacity request with DROP_OLDEST or DROP_LATEST is built as a one-slot
            // ArrayChannel instead of a rendezvous channel.
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                RendezvousChannel(onUndeliveredElement)
            else
                ArrayChannel(1, onBufferOverflow, onUndeliveredElement)
        }
        -1 -> { // conflated
            // Throws IllegalArgumentException for any other policy, because ConflatedChannel is
            // constructed without an overflow argument.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedChannel(onUndeliveredElement)
        }
        Int.MAX_VALUE -> LinkedListChannel(onUndeliveredElement) // unlimited, ignores onBufferOverflow
        -2 -> // buffered, uses default capacity with SUSPEND
            ArrayChannel(
                if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1,
                onBufferOverflow, onUndeliveredElement
            )
        else -> {
            // For example, Channel(1, DROP_OLDEST) returns a ConflatedChannel, while Channel(1,
            // SUSPEND) and Channel(1, DROP_LATEST) fall through to ArrayChannel.
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                ConflatedChannel(onUndeliveredElement)
            else
                ArrayChannel(capacity, onBufferOverflow, onUndeliveredElement)
        }
    }

/**
 * Hidden declarations take no part in source resolution, so the call in its body goes to the
 * three-parameter factory with its default arguments.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.4.0, binary compatibility with earlier versions")
public fun <E> Channel(capacity: Int): Channel<E> = Channel(capacity)
