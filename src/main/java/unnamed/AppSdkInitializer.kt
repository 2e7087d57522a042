package unnamed

import android.app.Application
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig

object AppSdkInitializer {

    fun onAppInit(application: Application?) {
    }

    fun postCrashReportInit(application: Application?) {
        MainThreadRunner.post { initCrashReport(application) }
    }

    @JvmStatic
    fun initCrashReport(application: Application?) {
        Logger3.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        val bugly = CrashReport.UserStrategy(application)
        bugly.setAppChannel(NetworkUtils3.getChannel(application))
        bugly.setDeviceModel(DeviceInfo.getDeviceModel())
        val statisticsService = ServiceRouter.getInstance().statisticsService!!
        CrashReport.initCrashReport(application, statisticsService.buglyAppId, DebugSwitch.isDebug(), bugly)
    }

    fun initUmengDelayed(application: Application?, pre: Boolean) {
        MainThreadRunner.postDelayed({ initUmeng(pre, application) }, 3000L)
    }

    @JvmStatic
    fun initUmeng(preInit: Boolean, application: Application?) {
        Logger3.log(
            StringDecryptor.decrypt(if (preInit) "" else ""),
            StringDecryptor.decrypt("")
        )
        if (preInit) {
            val statisticsService = ServiceRouter.getInstance().statisticsService!!
            UMConfigure.preInit(application, statisticsService.umengAppKey, NetworkUtils3.getChannel(application))
            UMConfigure.setLogEnabled(DebugSwitch.isDebug())
        } else {
            UMConfigure.setLogEnabled(DebugSwitch.isDebug())
            val statisticsService = ServiceRouter.getInstance().statisticsService!!
            val appKey = statisticsService.umengAppKey
            val channel = NetworkUtils3.getChannel(application)
            val statisticsService2 = ServiceRouter.getInstance().statisticsService!!
            UMConfigure.init(application, appKey, channel, 1, statisticsService2.umengPushSecret)
            val shareConfig = UMShareConfig()
            shareConfig.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(application).setShareConfig(shareConfig)
            val toolConfigService = ServiceRouter.getInstance().toolConfigService!!
            val weixinKey = toolConfigService.wxAppId
            val toolConfigService2 = ServiceRouter.getInstance().toolConfigService!!
            PlatformConfig.setWeixin(weixinKey, toolConfigService2.wxAppSecret)
            PlatformConfig.setWXFileProvider(application!!.packageName + StringDecryptor.decrypt(""))
        }
    }
}
