package unnamed

/**
 * True if current has any bit of bit set: 0b0110 and 0b0010 give true.
 */
inline fun isBitChanged(current: Int, bit: Int): Boolean = current != clearBits(current, bit)

inline fun clearBits(current: Int, bit: Int): Int = set(current, 0, bit)

// Replaces the bits of [current] selected by [mask] with the matching bits of [bit]
inline fun set(current: Int, bit: Int, mask: Int): Int = current and mask.inv() or (bit and mask)
