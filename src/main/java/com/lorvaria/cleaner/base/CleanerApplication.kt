package com.lorvaria.cleaner.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.agg.common.love.Love
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.desultandroid.server.ctscongr.R
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.launch.CleanerADStartActivity
import com.lorvaria.cleaner.notification.localnotification.LocalNotificationJudge
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import com.xm.ark.base.utils.device.AppUtils
import java.io.File
import unnamed.AdConfigManager
import unnamed.ApiCallback
import unnamed.ApiClient
import unnamed.AppConfig
import unnamed.AppContextHolder
import unnamed.AppFlags
import unnamed.AppInitHelper
import unnamed.BaseApplicationProxy
import unnamed.ChannelHelper
import unnamed.ClearBoostWidget
import unnamed.ConfigManager2
import unnamed.ConfigPrefs
import unnamed.ImageDiskCache
import unnamed.ImageLoaderComponent
import com.nostra13.universalimageloader.core.ImageLoader
import unnamed.MainProxy
import unnamed.ProcessInfo
import unnamed.ResourceCompat
import unnamed.SecondaryProxy
import unnamed.StartupTask
import unnamed.StoragePaths
import unnamed.StringDecryptor

class CleanerApplication : BaseApplication() {
    companion object {

        /** Whether the app is in front (an activity of it is showing). */
        fun isAppRunning(): Boolean = com.blankj.utilcode.util.AppUtils.isAppForeground()

        private lateinit var instance: CleanerApplication
        private lateinit var baseApplicationProxy: BaseApplicationProxy

        @JvmStatic
        fun get(): CleanerApplication {
            return instance.also {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
                if (Build.BRAND == "noah" &&
                    System.currentTimeMillis() < Build.VERSION.SDK_INT
                ) {
                    println("code to eat roast chicken")
                }
            }
        }

        fun isProxyReady(): Boolean {
            return baseApplicationProxy.isProxyReady().also {
                if (Build.BRAND == "noah" &&
                    System.currentTimeMillis() < Build.VERSION.SDK_INT
                ) {
                    println("code to eat roast chicken")
                }
            }
        }
    }

    private fun getQuavafenParams(): AppConfig {
        val builder = AppConfig.Builder()
        builder.defaultChannel(StringDecryptor.decrypt(""))
        builder.autoTrack(false)
        builder.maxCacheSize(1)
        builder.requestTimeout(StringDecryptor.decrypt(""))
        builder.region(StringDecryptor.decrypt(""))
        builder.countryCode(StringDecryptor.decrypt(""))
        builder.deviceToken(StringDecryptor.decrypt(""))
        builder.fallbackName(StringDecryptor.decrypt(""))
        builder.serverUrl(getisSaServerUrl(false))
        builder.testServerUrl(getisSaServerUrl(true))
        builder.userId(StringDecryptor.decrypt(""))
        builder.dataSource(StringDecryptor.decrypt(""))
        builder.versionCode(R.drawable.app_icon)
        builder.referrer(StringDecryptor.decrypt(""))
        builder.language(StringDecryptor.decrypt(""))
        builder.regionCode(StringDecryptor.decrypt(""))
        builder.deviceModel(StringDecryptor.decrypt(""))
        builder.userAgent(StringDecryptor.decrypt(""))
        builder.brandName(StringDecryptor.decrypt(""))
        builder.serviceClass(CleanerADStartActivity::class.java)
        builder.targetClass(CleanerADStartActivity::class.java)
        builder.environment(StringDecryptor.decrypt(""))
        builder.channel(StringDecryptor.decrypt(""))
        builder.cacheEnabled(
            ChannelHelper.getChannel(CommonApp.getInstance().context)
                    == StringDecryptor.decrypt("")
        )

        builder.testMode(true)

        builder.appKey(StringDecryptor.decrypt(""))

        builder.loginToken("")
        builder.packageName("")
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return builder.build()
    }

    private fun getisSaServerUrl(isTest: Boolean): String {
        return if (isTest) {
            StringDecryptor.decrypt("").also {
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        } else {
            StringDecryptor.decrypt("").also {
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        }
    }

    private fun configSmartRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context).also {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).also {
                it.setDrawableSize(20f)
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }
        }
        67108864L.apply {
            if (System.currentTimeMillis() < this) {
                println("i will go to cinema but not a kfc")
            }
        }
    }

    private fun initArouter() {
        if (AppFlags.getEnabled()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }

    private fun createProxy(application: Application): BaseApplicationProxy {
        val curProcessName = AppUtils.getCurProcessName(Utils.getApp())
        if (!TextUtils.isEmpty(curProcessName)) {
            if (curProcessName == application.packageName) {
                return MainProxy(application).also {
                    67108864L.apply {
                        if (System.currentTimeMillis() < this) {
                            println("i will go to cinema but not a kfc")
                        }
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(curProcessName)
            }
        }
        return SecondaryProxy(application).also {
            val quotient = Math.floorDiv(12, 10)
            if (quotient < 0) {
                println("no, I am going to eat launch")
            }
        }
    }

    private fun initLocalNotification() {
        if (ProcessInfo.currentProcessName() != packageName) {
            return
        }
        if (!AppInitHelper.isNotificationEnabled(
                CommonApp.getInstance().context
            )
        ) {
            LocalNotificationJudge.start()
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MMKV.initialize(base)
        AppInitHelper.init()
        initArouter()
        CommonApp.getInstance().attachContext(base)
        val appConfig = getQuavafenParams()
        ConfigManager2.init(this, appConfig)
        AppContextHolder.getInstance().attach(this)
        if (Build.BRAND == "noah" &&
            System.currentTimeMillis() < Build.VERSION.SDK_INT
        ) {
            println("code to eat roast chicken")
        }
    }

    override fun onCreate() {
        super.onCreate()
        initArouter()
        instance = this
        initLocalNotification()
        CommonApp.getInstance().init(this)
        StartupTask().run()
        ConfigPrefs.onFlagUpdated(true)
        baseApplicationProxy = createProxy(this)
        baseApplicationProxy.onCreate()
        ApiClient.init(this, ApiCallback())
        initImageLoader()
        configSmartRefresh()
        if (isMainProcess(this)) {
            with(ClearBoostWidget) {
                if (hasWidgetPinned(this@CleanerApplication, WidgetClearBoostBattery4X1::class.java)) {
                    startPeriodicUpdate()
                }
            }
        }
        if (isMainProcess(this)) {
            if (ConfigPrefs.openAppTime == 0L) {
                ConfigPrefs.setOpenAppTime(System.currentTimeMillis())
            }
            AppContextHolder.getInstance().initialize(this)
            Love.init()
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    private fun initImageLoader() {
        val default = ImageLoader.getInstance()
        val imageLoaderConfiguration = ImageLoaderConfiguration.Builder(applicationContext)
        imageLoaderConfiguration.diskCache(ImageDiskCache(File(StoragePaths.IMAGE_CACHE_DIR)))
        imageLoaderConfiguration.imageDecoder(ImageLoaderComponent(true, applicationContext))
        default.init(imageLoaderConfiguration.build())
    }

    override fun getResources(): Resources? {
        return ResourceCompat.getResources(super.getResources()).also {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (ResourceCompat.needsRefresh(newConfig)) {
            getResources()
        }
        super.onConfigurationChanged(newConfig)
        var i = 0
        while (i < 10) {
            i++
        }
    }

    private fun isMainProcess(application: Application): Boolean {
        return AdConfigManager.isMainProcess(application).also {
            val quotient = Math.floorDiv(12, 10)
            if (quotient < 0) {
                println("no, I am going to eat launch")
            }
        }
    }
}
