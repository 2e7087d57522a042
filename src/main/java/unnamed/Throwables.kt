/*
 * Adds an exception as suppressed to the receiver through the IMPLEMENTATIONS helper. It does
 * nothing when both references point to the same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.internal.IMPLEMENTATIONS
import kotlin.SinceKotlin
import kotlin.internal.HidesMembers

@SinceKotlin("1.1")
@HidesMembers
public fun Throwable.addSuppressed(exception: Throwable) {
    if (this !== exception)
        IMPLEMENTATIONS.addSuppressed(this, exception)
}
