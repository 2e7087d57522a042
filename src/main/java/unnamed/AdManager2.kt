package unnamed

import android.app.Activity

import com.lorvaria.base.utils.LogUtils
import com.xm.ark.adcore.ad.listener.SimpleAdListener
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xm.ark.adcore.core.bean.ErrorInfo

// 获得广告
object AdManager2 {
    private var adWorker: AdWorker? = null
    private var closeCallback: (() -> Result)? = null
    private var disabled = false

    // -1 未加载，0 加载中，1 已加载，2 展示中，3 加载失败，4 展示失败
    private var loadState = -1

    @Volatile
    private var pending = false

    fun setCloseCallback(callback: (() -> Result)?) {
        this.closeCallback = callback
    }

    fun setLoadState(state: Int) {
        this.loadState = state
    }

    fun loadAd(activity: Activity?) {
        if (!ConfigPrefs.isConfigFstProgress) {
            LogUtils.log(StringDecryptor.decrypt(""))
            return
        }

        if (disabled) {
            LogUtils.log(StringDecryptor.decrypt(""))
            return
        }

        if (activity == null) {
            return
        }

        if (AppPrefs.getReviewModel(activity) || AppPrefs2.getFlagCached()) {
            LogUtils.log(StringDecryptor.decrypt(""))
            return
        }
        if (!ConfigPrefs.isGoHome) {
            LogUtils.log(StringDecryptor.decrypt(""))
            return
        }
        ConfigPrefs.setGoHome(false)

        loadState = 0

        EventTracker2.track(StringDecryptor.decrypt(""))

        if (adWorker == null) {
            val params = AdWorkerParams()
            params.setBannerContainer(null)
            val request = SceneAdRequest(StringDecryptor.decrypt(""))
            adWorker = AdWorker(activity, request, params, AdCallback(activity))

            adWorker?.load()
        } else {
            LogUtils.log(StringDecryptor.decrypt(""))
            adWorker?.load()
        }
    }

    fun release() {
        closeCallback = null

        adWorker?.destroy()
        adWorker = null
    }

    fun showAd(activity: Activity?) {
        if (activity == null) {
            return
        }

        if (!ConfigPrefs.isConfigFstProgress) {
            LogUtils.log(StringDecryptor.decrypt(""))
            return
        }

        if (disabled) {
            LogUtils.log(StringDecryptor.decrypt(""))
            return
        }

        if (AppPrefs.getReviewModel(activity) || AppPrefs2.getFlagCached()) {
            LogUtils.log(StringDecryptor.decrypt(""))
            return
        }
        EventTracker2.track(StringDecryptor.decrypt(""))
        if (loadState == 3 || loadState == 4) {
            EventTracker2.track(StringDecryptor.decrypt(""))
            closeCallback?.invoke()
            return
        } else {
            if (loadState == 1) {
                loadState = 2
                EventTracker2.track(StringDecryptor.decrypt(""))

                adWorker?.show(activity)
                LogUtils.log(StringDecryptor.decrypt(""))
            } else if (loadState == 1 || loadState == 0) {
                pending = true

                LogUtils.log(StringDecryptor.decrypt(""))
            } else {
                pending = true
                EventTracker2.track(StringDecryptor.decrypt(""))
                loadAd(activity)

                LogUtils.log(StringDecryptor.decrypt(""))
            }
        }

    }

    fun setDisabled(value: Boolean) {
        disabled = value
    }

    class AdCallback(private val activity: Activity) : SimpleAdListener() {
        override fun onAdClosed() {
            LogUtils.log(StringDecryptor.decrypt(""))

            super.onAdClosed()

            EventTracker2.track(StringDecryptor.decrypt(""))
            EventReporter.report(StringDecryptor.decrypt(""))

            getCloseCallback()?.invoke()
        }

        override fun onAdFailed(msg: String) {
            super.onAdFailed(msg)

            LogUtils.log(StringDecryptor.decrypt("") + msg + ")")
            EventTracker2.track(StringDecryptor.decrypt(""))
            setLoadState(3)
            if (pending) {
                pending = false

                getCloseCallback()?.invoke()
            }
        }

        override fun onAdLoaded() {
            LogUtils.log(StringDecryptor.decrypt("") + pending)
            EventTracker2.track(StringDecryptor.decrypt(""))
            setLoadState(1)
            if (pending) {
                setLoadState(2)

                adWorker?.show(activity)
            }
        }

        override fun onAdShowFailed(errorInfo: ErrorInfo?) {
            super.onAdShowFailed(errorInfo)

            EventTracker2.track(StringDecryptor.decrypt(""))

            LogUtils.log(StringDecryptor.decrypt("") + errorInfo?.getMessage() + ")")
            setLoadState(4)
            if (pending) {
                pending = false
                getCloseCallback()?.invoke()
            }
        }

        override fun onAdShowed() {
            LogUtils.log(StringDecryptor.decrypt(""))
            super.onAdShowed()

            EventTracker2.track(StringDecryptor.decrypt(""))
        }


        override fun onAdShowFailed() {
            super.onAdShowFailed()
            LogUtils.log(StringDecryptor.decrypt(""))
            EventTracker2.track(StringDecryptor.decrypt(""))
            setLoadState(4)

            if (pending) {
                pending = false
                getCloseCallback()?.invoke()
            }
        }
    }

    fun getCloseCallback(): (() -> Result)? {
        return closeCallback
    }
}
