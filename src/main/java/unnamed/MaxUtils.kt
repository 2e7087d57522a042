/*
 * Returns the larger of two Comparable values, and returns a when the two compare equal.
 */
package unnamed

open class MaxUtils {
    companion object {
        /**
         * 返回两个可排序对象中较大者
         * @return 较大的对象
         */
        @JvmStatic
        fun <T : Comparable<T>> max(a: T, b: T): T {
            return if (a < b) b else a
        }
    }
}
