package unnamed

// 无返回值回调的结果
object Result {
    override fun toString(): String = "kotlin.Unit"
}
