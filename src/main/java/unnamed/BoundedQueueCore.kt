/*
 * A bounded ring buffer whose head, tail, frozen flag and closed flag share one Long that is
 * changed by compare-and-set. Producers reserve a tail slot first and write the element
 * afterwards; consumers advance head and then clear the slot. A full queue is frozen and copied
 * into a queue of twice the capacity, linked through _next, and callers of the frozen queue
 * continue there. In the copy, SlotMarker fills slots that were reserved but not yet written when
 * the copy was made.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.jvm.JvmField

class BoundedQueueCore<E : Any>(
    @JvmField val capacity: Int,
    @JvmField val singleConsumer: Boolean
) {
    @JvmField
    val mask: Int = capacity - 1
    /**
     * Resized copy, set by getOrCreateNext through CAS; null until this queue has been frozen and
     * copied.
     */
    @Volatile
    private var _next: Any? = null
    /**
     * Head is in bits 0-29, tail in bits 30-59, FROZEN in bit 60 and CLOSED in bit 61. It is
     * changed only by stateUpdater CAS, except when resizeCopy seeds a copy that is not yet
     * published.
     */
    @Volatile
    private var _state: Long = 0L
    @JvmField
    var array = AtomicReferenceArray<Any?>(capacity)

    /**
     * Fills a copied slot whose element was reserved but not yet written; index is the unmasked
     * counter that replaceAt matches.
     */
    class SlotMarker(@JvmField val index: Int)

    init {
        // Capacity must be a power of two no larger than 2^30, so the counters fit in 30 bits and
        // masking picks a slot.
        check(mask <= MAX_CAPACITY_MASK)
        check((capacity and mask) == 0)
    }

    /**
     * Number of elements between head and tail.
     */
    val size: Int get() {
        val state = _state
        // Counters wrap at 30 bits, so the difference is masked: head 0x3ffffffe and tail 1 give
        // 3.
        return (state.tail - state.head) and MAX_CAPACITY_MASK
    }

    /**
     * Returns `true` if the size of this queue is 0
     */
    val isEmpty: Boolean get() {
        val state = _state
        return state.head == state.tail
    }

    /**
     * Idempotent. Once FROZEN is set, every other CAS path bails out first, so head and tail stop
     * changing.
     */
    fun freeze(): Long {
        var state: Long
        var newState: Long
        do {
            state = _state
            if ((state and FROZEN_MASK) != 0L) return state
            newState = state or FROZEN_MASK
        } while (!stateUpdater.compareAndSet(this, state, newState))
        return newState
    }

    /**
     * Keeps the same unmasked counters: with capacity 8, head 5 and tail 10, old slots 5,6,7,0,1
     * go to new slots 5 to 9, and null slots become SlotMarkers.
     */
    fun resizeCopy(state: Long): BoundedQueueCore<E> {
        val newQueue = BoundedQueueCore<E>(capacity * 2, singleConsumer)
        val curHead = state.head
        val curTail = state.tail
        var i = curHead
        while ((i and mask) != (curTail and mask)) {
            val t: Any? = array[mask and i] ?: SlotMarker(i)
            newQueue.array[newQueue.mask and i] = t
            i++
        }
        newQueue._state = clearBits(state, FROZEN_MASK)
        return newQueue
    }

    /**
     * Returns false only for a frozen, unclosed queue, whose resized copy must then be closed
     * instead.
     */
    fun close(): Boolean {
        var state: Long
        do {
            state = _state
            if ((state and CLOSED_MASK) != 0L) return true
            if ((state and FROZEN_MASK) != 0L) return false
        } while (!stateUpdater.compareAndSet(this, state, state or CLOSED_MASK))
        return true
    }

    /**
     * Applies a single consumer's pending removal. If this queue froze meanwhile, it returns the
     * resized copy so the caller repeats the removal there.
     */
    fun removeAt(index: Int, newHead: Int): BoundedQueueCore<E>? {
        var state: Long
        var head: Int
        do {
            state = _state
            head = state.head
            if (DebugChecks.assertionsEnabled()) {
                if (head != index) throw AssertionError()
            }
            if ((state and FROZEN_MASK) != 0L) return nextQueue()
        } while (!stateUpdater.compareAndSet(this, state, updateHead(state, newHead)))
        array[mask and head] = null
        return null // keep same queue
    }

    fun replaceAt(index: Int, value: E): BoundedQueueCore<E>? {
        val cur = array[mask and index]
        // Only a marker for this exact index is replaced; otherwise null ends the caller's walk
        // along the copies.
        if (cur is SlotMarker && cur.index == index) {
            array[index and mask] = value
            return this
        } else {
            return null
        }
    }

    /**
     * Returns the head element, null when nothing can be taken now, or REMOVE_FROZEN when the
     * caller must switch to the resized queue.
     */
    fun removeFirstOrNull(): Any? {
        while (true) {
            val state = _state
            if ((state and FROZEN_MASK) != 0L) {
                return REMOVE_FROZEN
            }
            val head = state.head
            val tail = state.tail
            if ((tail and mask) == (head and mask)) {
                return null
            }
            val element = array[mask and head]
            // The slot is reserved but not yet written: a single consumer gives up, while several
            // consumers spin until the producer's write lands.
            if (element == null) {
                if (singleConsumer) return null
                continue
            }
            if (element is SlotMarker) return null // slot marker
            val newHead = (head + 1) and MAX_CAPACITY_MASK
            if (stateUpdater.compareAndSet(this, state, updateHead(state, newHead))) {
                array[mask and head] = null
                return element
            }
            // With several consumers, a failed CAS just retries from fresh state, since another
            // consumer may have taken this element.
            if (singleConsumer) {
                // single consumer: finish the removal on this queue and its resized copies
                var cur = this
                while (true) {
                    cur = cur.removeAt(head, newHead) ?: return element
                }
            }
        }
    }

    /**
     * Add one element to the tail of the queue.
     * @return ADD_SUCCESS, ADD_CLOSED, or ADD_FREEZE
     */
    fun addLast(element: E): Int {
        while (true) {
            val state = _state
            if ((state and (FROZEN_MASK or CLOSED_MASK)) != 0L) {
                return addFailReason(state)
            }
            val head = state.head
            val tail = state.tail
            val mask = this.mask
            // Freezes at capacity-2 elements, e.g. capacity 8, head 0 and tail 6, so tail never
            // catches up with head.
            if (((tail + 2) and mask) == (head and mask)) return ADD_FREEZE // overflow, need to resize next array
            if (!singleConsumer && array[tail and mask] != null) {
                // a big queue that is not yet half full is retried, otherwise it is resized
                if (capacity >= 1024 && ((tail - head) and MAX_CAPACITY_MASK) <= (capacity shr 1)) continue
                return ADD_FREEZE
            }
            val newTail: Int = (tail + 1) and MAX_CAPACITY_MASK
            if (stateUpdater.compareAndSet(this, state, updateTail(state, newTail))) {
                // The element is written only after tail is reserved, which is why consumers and
                // resizeCopy can meet a null slot below tail.
                array[tail and mask] = element
                // Help complete copying for full state
                var cur = this
                // A resize between the reservation and the write may have copied a SlotMarker for
                // tail, so the element is pushed into each frozen copy in turn.
                while ((cur._state and FROZEN_MASK) != 0L) {
                    // slow path when queue is frozen
                    cur = cur.nextQueue().replaceAt(tail, element) ?: break
                }
                return ADD_SUCCESS
            }
        }
    }

    fun nextQueue(): BoundedQueueCore<E> {
        // freeze this queue and return its resized copy
        return getOrCreateNext(freeze())
    }

    /**
     * CAS losers drop their copy and loop to return the winner's, so every caller gets the same
     * next queue.
     */
    fun getOrCreateNext(state: Long): BoundedQueueCore<E> {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val next = _next as BoundedQueueCore<E>? // volatile read
            if (next != null) return next
            nextUpdater.compareAndSet(this, null, resizeCopy(state))
        }
    }

    companion object {
        @JvmField
        val REMOVE_FROZEN = NamedMarker("REMOVE_FROZEN")

        @JvmField
        val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(BoundedQueueCore::class.java, Any::class.java, "_next")

        @JvmField
        val stateUpdater = AtomicLongFieldUpdater.newUpdater(BoundedQueueCore::class.java, "_state")

        fun updateHead(state: Long, newHead: Int): Long =
            clearBits(state, HEAD_MASK) or (newHead.toLong() shl HEAD_SHIFT)

        fun updateTail(state: Long, newTail: Int): Long =
            clearBits(state, TAIL_MASK) or (newTail.toLong() shl TAIL_SHIFT)

        fun clearBits(state: Long, bits: Long): Long = state and (bits.inv())

        fun addFailReason(state: Long): Int = if ((state and CLOSED_MASK) != 0L) ADD_CLOSED else ADD_FREEZE
    }
}

private const val CLOSED_MASK = 0x2000000000000000L
private const val FROZEN_MASK = 0x1000000000000000L

// bits for head & tail, each has 30 bits
private const val MAX_CAPACITY_MASK = 0x3fffffff

private const val HEAD_SHIFT = 0
private const val HEAD_MASK = 0x3fffffffL
private const val TAIL_SHIFT = 30
private const val TAIL_MASK = 0xfffffffc0000000L

private const val ADD_SUCCESS = 0
private const val ADD_FREEZE = 1
private const val ADD_CLOSED = 2

// head: first 30 bits, tail: next 30 bits
private inline val Long.head: Int get() {
    return ((this and HEAD_MASK) shr HEAD_SHIFT).toInt()
}
private inline val Long.tail: Int get() {
    return ((this and TAIL_MASK) shr TAIL_SHIFT).toInt()
}
