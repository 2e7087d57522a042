package unnamed

import android.app.ActivityManager
import android.content.Context
import com.lorvaria.base.CommonApp
import java.math.BigDecimal

/** The phone's memory: what is in use (the balance the boost tile and the wallpaper ball show). */
object CoinBalance {

    /** Total and available memory, in bytes. */
    @JvmStatic
    fun getSizes(): Pair<Long, Long> {
        val manager = CommonApp.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        return Pair(info.totalMem, info.availMem)
    }

    /** The share of memory in use, in percent (0 when the total is unknown). */
    @JvmStatic
    fun getBalance(): BigDecimal? {
        val (total, available) = getSizes()
        if (total <= 0L) return BigDecimal.ZERO
        return BigDecimal.valueOf((total - available) * 100L / total)
    }
}
