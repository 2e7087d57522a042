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

        if (isAgreePrivacy) {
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
            AdConfigManager.setDeviceId(DeviceIdProvider.getDeviceId(application))
        }

        val params = SceneAdParams.builder()
            .debug(AppFlags.isDebugMode())
            .isOverseaChannel(if (DebugSwitch.isEnabled()) 0 else 1)
            .companyName(StringDecryptor.decrypt(""))
            .companyRequestDomain(StringDecryptor.decrypt(""))
            .oadProductId(StringDecryptor.decrypt(""))
            .oadSecretKey(StringDecryptor.decrypt(""))
            .mimoCs01(StringDecryptor.decrypt(""))
            .mimoCs02(StringDecryptor.decrypt(""))
            .mimoUSerId(NetworkUtils3.getChannel(application))
            .companyAppKey(StringDecryptor.decrypt(""))
            .userId(101)
            .appName(application?.resources?.getString(R.string.app_name))
            .userToken(AppPrefs.getUserToken())
            .apiDomain(StringDecryptor.decrypt(""))
            .apiPublicKey(StringDecryptor.decrypt(""))
            .apiEncryptKey(StringDecryptor.decrypt(""))
            .apiAppKey(StringDecryptor.decrypt(""))
            .storeString(application?.getString(com.dorvivio.diskdiggerpro.R.string.start_activity_tip)) //启动页提示
            .extraObtain {
                buildCleanerExtras()
            }
            .showSplashHotAD(false)
            .oppoSecreat(StringDecryptor.decrypt(""))
            .vivoSecreat(StringDecryptor.decrypt(""))
            .beforeLogoutHint(BeforeLogoutHint::class.java)
            .checkHasTopStartActivty(true)
            .debugMode(AppFlags.isDebugMode())
            .skipBetwwenPage {
                runCleanupTask()
            }
            .hodgePodge {
                reportCleanerAction()
            }
            .openAdvertiseUrl(StringDecryptor.decrypt(""))
            .oadDebugAppKey(StringDecryptor.decrypt(""))
            .channelId(getChannelFlag())
            .adLog { coinRewared, logStr ->
                logAdEvent(coinRewared, logStr)
            }
            .hiidoSignkey(
                ArrayUtils.arrayListOf(
                    StringDecryptor.decrypt("")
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
                .equals(StringDecryptor.decrypt(""))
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
            LogUtils.log(StringDecryptor.decrypt("") + coinRewared
                    + StringDecryptor.decrypt("") + logStr)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }
}
