package unnamed

import com.lorvaria.base.utils.LogUtils

/** Analytics points of the app's own features; written to the log. */
object EventTracker3 {
    @JvmStatic
    fun track(event: String, vararg properties: String) {
        LogUtils.log("track", event + properties.joinToString(",", "[", "]"))
    }
}
