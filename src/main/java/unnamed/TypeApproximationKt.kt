package unnamed

fun KotlinType.approximateSimple(): KotlinType = this.approximate()
fun KotlinType.simplify() = this.approximateSimple()
