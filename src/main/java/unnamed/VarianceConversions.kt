/*
 * Maps each Variance constant to its TypeVariance counterpart. Because the when is used as an
 * expression, it must cover every constant.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

fun Variance.toTypeVariance(): TypeVariance = when (this) {
    Variance.INVARIANT -> TypeVariance.INV
    Variance.IN_VARIANCE -> TypeVariance.IN
    Variance.OUT_VARIANCE -> TypeVariance.OUT
}
