package unnamed

import android.app.ActivityManager
import android.content.Context
import com.lorvaria.base.CommonApp

/** The phone's memory: total and available bytes, and the share in use (the boost tile). */
object CoinBalance {
    @JvmStatic
    fun getSizes(): Pair<Long, Long> {
        val am = CommonApp.getInstance().context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        am.getMemoryInfo(info)
        return Pair(info.totalMem, info.availMem)
    }

    /** Percent of memory in use, 0 when the total is unknown. */
    @JvmStatic
    fun getBalance(): Number? {
        val (total, available) = getSizes()
        return if (total <= 0) 0 else ((total - available) * 100 / total).toInt()
    }
}
