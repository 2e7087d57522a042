@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.SinceKotlin
import kotlin.internal.HidesMembers

@SinceKotlin("1.1")
@HidesMembers
public fun Throwable.addSuppressed(exception: Throwable) {
    // Skips self-suppression, because Java's addSuppressed throws IllegalArgumentException for it.
    if (this !== exception)
        PlatformImplementations.addSuppressed(this, exception)
}
