package unnamed

import android.app.Application
import android.os.Build

import com.lorvaria.base.CommonApp
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.base.CleanerApplication
import com.lorvaria.cleaner.scenead.BeforeLogoutHint
import com.qq.e.R
import com.xm.ark.adcore.core.SceneAdParams
import com.xm.ark.content.ContentSdk
import com.xm.ark.content.base.ContentKeyConfig
import com.xm.ark.content.base.ContentParams

import org.json.JSONObject

class SceneAdProvider : SceneAdBase() {

    override fun onSdkInit(application: Application?, isAgreePrivacy: Boolean) {
        super.onSdkInit(application, isAgreePrivacy)

        if (!isAgreePrivacy) {
            //初始化内容样式
            val config = ContentKeyConfig.newBuilder()
                .build()
            ContentSdk.init(
                application,
                ContentParams.newBuilder()
                    .keyConfig(config)
                    .debug(AppFlags.isDebugMode())
                    .build()
            )
        }
    }

    override fun createAdParams(application: Application?): SceneAdParams {
        if (AppFlags.isDebugMode()) {
            AdSdkManager.setDeviceId(DeviceIdProvider.getDeviceId(application))
        }

        val params = SceneAdParams.builder()
            .debug(AppFlags.isDebugMode())
            .isOverseaChannel(if (DebugSwitch.isEnabled()) 0 else 1)
            .companyName(StringDecoder.decode(""))
            .companyRequestDomain(StringDecoder.decode(""))
            .oadProductId(StringDecoder.decode(""))
            .oadSecretKey(StringDecoder.decode(""))
            .mimoCs01(StringDecoder.decode(""))
            .mimoCs02(StringDecoder.decode(""))
            .mimoUSerId(NetworkUtils3.getChannel(application))
            .companyAppKey(StringDecoder.decode(""))
            .userId(101)
            .appName(application?.resources?.getString(R.string.app_name))
            .userToken(AppPrefs.getUserToken())
            .apiDomain(StringDecoder.decode(""))
            .apiPublicKey(StringDecoder.decode(""))
            .apiEncryptKey(StringDecoder.decode(""))
            .apiAppKey(StringDecoder.decode(""))
            .storeString(application?.getString(com.dorvivio.diskdiggerpro.R.string.start_activity_tip)) //启动页提示
            .extraObtain {
                buildCleanerExtras()
            }
            .showSplashHotAD(false)
            .oppoSecreat(StringDecoder.decode(""))
            .vivoSecreat(StringDecoder.decode(""))
            .beforeLogoutHint(BeforeLogoutHint::class.java)
            .checkHasTopStartActivty(true)
            .debugMode(AppFlags.isDebugMode())
            .skipBetwwenPage {
                runCleanupTask()
            }
            .hodgePodge {
                reportCleanerAction()
            }
            .openAdvertiseUrl(StringDecoder.decode(""))
            .oadDebugAppKey(StringDecoder.decode(""))
            .channelId(getChannelFlag())
            .adLog { coinRewared, logStr ->
                logAdEvent(coinRewared, logStr)
            }
            .hiidoSignkey(
                ArrayUtils.arrayListOf(
                    StringDecoder.decode("")
                )
            )
            .hiidoStrictMode(false)
            .build()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return params
    }

    fun getChannelFlag(): Int {
        val flag = if (NetworkUtils3.getChannel(CommonApp.getApp().context)
                .equals(StringDecoder.decode(""))
        ) {
            1
        } else {
            0
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return flag
    }

    override fun onAppCreate(application: Application?) {
        if (!AppPrefs2.getFlagCached()) {
            super.onAppCreate(application)
        }
    }

    override fun onSceneEvent(eventName: String?) {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onAppStart(application: Application?) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }


    companion object {
        fun buildCleanerExtras(): JSONObject {
            val extras = StatisticsParams.buildDeviceParams(CleanerApplication.getInstance())
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return extras
        }

        fun reportCleanerAction() {
            StatisticsParams.buildDeviceParams(CleanerApplication.getInstance())
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

        fun runCleanupTask() {
            AppPrefs2.getFlagCached()
            for (i in 0 until 10) {
            }
        }

        fun logAdEvent(coinRewared: Boolean, logStr: String?) {
            LogUtils.log(StringDecoder.decode("") + coinRewared
                    + StringDecoder.decode("") + logStr)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }
}
