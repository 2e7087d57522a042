package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.deepboost.MemoryEater
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity

/**
 *
 * 启动记忆清理
 */
object MemoryCleanLauncher {
    fun cleanMemory(runnable: Runnable, context: Context?) {
        if (!AppPrefs2.getFlagCached()) {
            KeyValueStore2.putLong(
                StringDecryptor.decrypt(""),
                System.currentTimeMillis()
            )
            val memoryEater = MemoryEater(CommonApp.instance.getContext())
            memoryEater.start(runnable)
        } else {
            KeyValueStore2.putLong(
                StringDecryptor.decrypt(""),
                System.currentTimeMillis()
            )

            launchResultPage(context)
            MemoryEater(CommonApp.instance.getContext()).start(runnable)
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun cleanMemoryAsync(runnable: Runnable, context: Context?) {
        MainThreadPoster.post { cleanMemory(runnable, context) }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun launchResultPage(context: Context?) {
        if (context == null) {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return
        }
        val isForeground = ProcessForegroundHolder.getInstance().getAppState().isForeground

        // 只有在前台运行时才启动界面
        if (!isForeground) {
            return
        }

        val intent = Intent(
            context,
            NewResultPageActivity::class.java
        )
        intent.putExtra(
            StringDecryptor.decrypt(""),
            1
        )


        intent.putExtra(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        intent.putExtra(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        intent.putExtra(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )

        val coolDownTime =
            (10..20).random().toString() + StringDecryptor.decrypt("")
        intent.putExtra(
            StringDecryptor.decrypt(""),
            coolDownTime
        )

        intent.putExtra(
            StringDecryptor.decrypt(""),
            true
        )
        intent.putExtra(
            StringDecryptor.decrypt(""),
            true
        )
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)


        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    fun showFreedSpace() {
        val freedSpaceLon = CoinBalance.getSizes()
        val freedSpaceBe = freedSpaceLon.first - freedSpaceLon.second
        EventTracker3.track(
            FileSizeFormatter2.format(freedSpaceBe).toString()
        )
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
