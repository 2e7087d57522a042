/*
 * Iterates an IntArray by advancing index; reading past the end restores index and rethrows as
 * NoSuchElementException, so hasNext stays consistent.
 */
package unnamed

import java.util.NoSuchElementException

class ArrayIntIterator(@JvmField val array: IntArray) : IntIterator() {
    @JvmField
    var index = 0
    override fun hasNext() = index < array.size
    override fun nextInt(): Int {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
