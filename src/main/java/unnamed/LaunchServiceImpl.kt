package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.router.service.ILaunchModuleService

/**
 * 启动模块服务
 */
@Route(path = "/toollaunch/provider/ToolLaunchService")
class LaunchServiceImpl : ILaunchModuleService {

    // 检查间隔时间（毫秒）
    private val THRESHOLD_TIME = 15000

    override fun init(context: Context?) {

    }

    override fun checkLaunchInterval(callback: Function1<Boolean, Unit>) {
        val lastLaunchTime = KeyValueStore2.getLong(StringDecryptor.decrypt(""), 0)
        val currentTime = TimeUtils.getNowMills()
        val timeDiff = currentTime - lastLaunchTime

        if (timeDiff > THRESHOLD_TIME) {
            KeyValueStore2.putLong(StringDecryptor.decrypt(""), currentTime)
            StringDecryptor.decrypt("") + timeDiff
            ServerReporter.getInstance()
                .checkStatus(LaunchResponseHandler(callback))
        } else {
            StringDecryptor.decrypt("") + timeDiff
            callback.invoke(AppPrefs2.getEnabled())
        }
    }

    override fun showLaunchAd(context: Context, closeCallback: Function0<Unit>) {
        ServerReporter.getInstance().collectDeviceInfo(context, closeCallback)
    }

    /**
     * 服务器响应处理
     */
    private class LaunchResponseHandler(callback: Function1<Boolean, Unit>) : IResponse<Boolean> {

        private val callback: Function1<Boolean, Unit>

        init {
            this.callback = callback
        }

        override fun onSuccess(responseObject: Boolean) {
            handleResult(responseObject)
        }

        private fun handleResult(showStatsAd: Boolean) {
            AppPrefs2.setEnabled(showStatsAd)
            callback.invoke(showStatsAd)
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            callback.invoke(true)
            AppPrefs2.setEnabled(true)
        }
    }

}
