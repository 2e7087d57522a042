package unnamed

import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity

/**
 * 重置存储值，并读取启动来源 referrer 的 authority 上报。
 */
object SplashRouter {

    @JvmStatic
    fun trackReferrer(activity: AppCompatActivity) {
        val storeKey = StringDecryptor.decrypt("")
        KeyValueStore2.putInt(storeKey, 0)

        if (Build.VERSION.SDK_INT >= 22) {
            val referrerUri: Uri? = activity.referrer
            if (referrerUri == null) return
            val host = referrerUri.authority
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("") + host
            if (host != null && host.isNotEmpty()) {
                ServerReporter.getInstance().uploadValue(host)
                Logger3.info(host)
            }
        }
    }
}
