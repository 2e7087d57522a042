package unnamed

import android.os.Environment
import android.os.StatFs

/** Percent of the shared storage in use (the junk tile). */
object CleanProgress {
    @JvmStatic
    fun getPercent(): Int {
        return try {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            val total = stat.totalBytes
            if (total <= 0) 0 else ((total - stat.availableBytes) * 100 / total).toInt()
        } catch (e: IllegalArgumentException) {
            0
        }
    }
}
