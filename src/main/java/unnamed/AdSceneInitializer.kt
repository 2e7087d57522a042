package unnamed

import android.app.Application
import com.xm.ark.adcore.core.SceneAdParams
import com.xm.ark.base.utils.log.LogUtils

/**
 * 广告场景初始化器
 * 用于初始化广告SDK
 */
object AdSceneInitializer {

    /**
     * 初始化场景广告SDK
     * @param application Application对象
     * @param isSync 是否同步初始化
     * @param params 场景参数
     */
    fun initAds(application: Application?, isSync: Boolean, params: SceneAdParams) {
        // 根据isSync输出不同的日志
        Logger3.info(
            StringDecryptor.decrypt(if (isSync) "" else ""),
            StringDecryptor.decrypt("")
        )

        // 设置调试模式下的设备ID
        if (DebugSwitch.isEnabled()) {
            AdConfigManager.setDeviceId(DeviceIdUtils.getDeviceId(application))
        }

        // 注册并包装隐私协议监听器
        val privacyListener = params.privacyPolicyListener
        params.privacyPolicyListener = PrivacyPolicyListenerWrapper(privacyListener)

        // 根据isSync的值选择同步或异步初始化
        if (isSync) {
            AdConfigManager.init(application, params)
        } else {
            AdConfigManager.initAsync(application, params)

            // 延迟4秒后包装xmoss请求handler
            MainThreadPoster.postDelayed(Runnable {
                // 包装xmoss请求handler
                wrapXmossHandler(params)
            }, 4000)
        }

        // 设置日志输出开关
        val logSwitch = LogSwitch.isEnabled()
        com.xm.ark.base.utils.log.LogUtils.setDebug(logSwitch)
    }

    /**
     * 包装XMOSS请求处理器
     * @param params 场景参数对象
     */
    private fun wrapXmossHandler(params: SceneAdParams) {
        val requestXmossHandler: AdConfigManager.SimpleCallback? = params.requestXmossHandler
        params.requestXmossHandler = XmossRequestHandler(requestXmossHandler)
    }
}
