package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats a time with one of the app's date patterns. */
object TimeFormatter {
    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(time))
}
