package unnamed

import android.os.Environment
import android.os.StatFs

/** How full the phone's storage is: the junk tile's progress. */
object CleanProgress {

    /** The share of the data partition in use, in percent. */
    @JvmStatic
    fun getPercent(): Int {
        val stat = StatFs(Environment.getDataDirectory().path)
        val total = stat.totalBytes
        if (total <= 0L) return 0
        return ((total - stat.availableBytes) * 100L / total).toInt()
    }
}
