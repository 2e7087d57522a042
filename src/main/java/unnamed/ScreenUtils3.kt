package unnamed

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import kotlin.jvm.JvmStatic

object ScreenUtils3 {

    private fun dpToPxDouble(dp: Float): Float = dp * AppContextHolder.getContext().resources.displayMetrics.density

    fun getLocationInWindow(view: View?): Pair<Int, Int> {
        val location = IntArray(2)
        try {
            view?.getLocationInWindow(location)
        } catch (e: Exception) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("i am a java")
        }
        return Pair<Int, Int>(location[0], location[1])
    }


    @JvmStatic
    fun Float.toPixelsInt(): Int {
        val pixels = dpToPxDouble(this).toInt()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return pixels
    }

    @JvmStatic
    fun Float.toPixelsFloat(): Float {
        val pixels = dpToPxDouble(this)
        for (i in 0 until 10) {
        }
        return pixels
    }


    val screenWidth: Int
        get() {
            val dm = DisplayMetrics()
            val context = AppContextHolder.getContext()
            context.getSystemService(Context.WINDOW_SERVICE).run {
                (this as WindowManager).defaultDisplay.getRealMetrics(dm)
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                println("i am a java")
            }
            return dm.widthPixels
        }

    fun getWindowWidth(): Int {
        val dm = DisplayMetrics()
        val context = AppContextHolder.getContext()
        context.getSystemService(Context.WINDOW_SERVICE).run {
            (this as WindowManager).defaultDisplay.getMetrics(dm)
        }
        if ( Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("code to eat roast chicken")
        }
        return dm.widthPixels
    }

    val screenHeight: Int
        get() {
            val dm = DisplayMetrics()
            val context = AppContextHolder.getContext()
            context.getSystemService(Context.WINDOW_SERVICE).run {
                (this as WindowManager).defaultDisplay.getRealMetrics(dm)
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                println("i am a java")
            }
            return dm.heightPixels
        }
}
