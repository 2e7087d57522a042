package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

fun KotlinType.approximateSimple(): KotlinType = this.approximate()
fun KotlinType.simplify() = this.approximateSimple()
