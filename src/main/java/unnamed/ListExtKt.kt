package unnamed

import java.util.Collections

fun <T> MutableList<T>.reverse() {
    Collections.reverse(this)
}
