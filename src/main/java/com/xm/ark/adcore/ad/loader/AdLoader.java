package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.global.AdSourceType;

import unnamed.AdListenerWrapper;

/**
 * 一个广告平台代码位的加载器：广告源就绪后加载，记下加载结果，成功后展示
 */
public abstract class AdLoader {

    public final Context context;

    public final Application application;

    public final AdSource source;

    public final PositionConfigBean.PositionConfigItem positionConfigItem;

    /** 加载器自己的回调：先记下结果，再转给调用方 */
    public final IAdListener2 adListener;

    public final IAdListener targetListener;

    public final AdWorkerParams params;

    /** 广告平台的代码位 id */
    public final String positionId;

    public final String portionId;

    public final String sceneAdId;

    public String AD_LOG_TAG;

    public int adType;

    /** 代码位的竞价属性，5 为实时竞价 */
    public int property;

    public int adStyle;

    public boolean loadSucceed;

    public boolean mHasLoadResult;

    public String loadFailMessage;

    public double ecpm;

    public AdLoader nextLoader;

    /** 放入缓存的时间与缓存有效的分钟数（0 为不过期） */
    public long createTime = System.currentTimeMillis();

    public int cacheExpireMinutes;

    public boolean highEcpmPoolCache;

    public AdLoadObserver loadObserver;

    public final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();

    /** 加载结果的观察者（加载器链的节点） */
    public interface AdLoadObserver {
        void onLoaderResult(AdLoader loader);

        void onLoaderFailed(AdLoader loader);
    }

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener listener, AdWorkerParams params, String positionId) {
        this.context = context;
        this.application = context == null ? null : (Application) context.getApplicationContext();
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.targetListener = listener;
        this.params = params;
        this.positionId = positionId;
        this.portionId = positionId;
        this.sceneAdId = positionId;
        this.AD_LOG_TAG = getClass().getSimpleName();
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
            statisticsAdBean.setAdPosId(positionConfigItem.getCpAdPosId());
            statisticsAdBean.setAdPositionType(positionConfigItem.getAdPositionType());
            statisticsAdBean.setPriority(positionConfigItem.getPriorityS());
        }
        statisticsAdBean.setPlacementId(positionId);
        this.adListener = new AdListenerWrapper(listener, null) {
            @Override
            public void onAdLoaded() {
                loadSucceed = true;
                mHasLoadResult = true;
                statisticsAdBean.setFinishRequestTime(System.currentTimeMillis());
                if (loadObserver != null) {
                    loadObserver.onLoaderResult(AdLoader.this);
                } else {
                    super.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(String msg) {
                loadFailStat(msg);
                loadNext();
            }
        };
    }

    /** 开始加载：广告源未就绪时直接算作失败 */
    public void load() {
        statisticsAdBean.setStartRequestTime(System.currentTimeMillis());
        if (source == null || !source.isReady()) {
            loadFailStat(source == null ? "no source" : source.getSourceType() + " not ready");
            loadNext();
            return;
        }
        loadAfterInit();
    }

    public void loadAfterInit() {
    }

    public void doShow(Activity activity) {
    }

    public void show(Activity activity) {
        doShow(activity);
    }

    /** 记下失败原因 */
    public void loadFailStat(String message) {
        loadFailMessage = message;
    }

    /** 本代码位加载失败：交给下一个 */
    public void loadNext() {
        loadSucceed = false;
        mHasLoadResult = true;
        statisticsAdBean.setFinishRequestTime(System.currentTimeMillis());
        if (loadObserver != null) {
            loadObserver.onLoaderFailed(this);
        } else if (nextLoader != null) {
            nextLoader.loadObserver = null;
            nextLoader.load();
        } else if (targetListener != null) {
            targetListener.onAdFailed(loadFailMessage);
        }
    }

    public AdSource getSource() {
        return source;
    }

    public AdSourceType getAdSourceType() {
        return AdSourceType.ERROR;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getPositionType() {
        return positionConfigItem == null ? 0 : positionConfigItem.getAdPositionType();
    }

    public int getPriorityS() {
        return positionConfigItem == null ? 0 : positionConfigItem.getPriorityS();
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    /** 竞价：平台给出的本次价格 */
    public void setCurADSourceEcpmPrice(double price) {
        ecpm = price;
        statisticsAdBean.setAdEcpm(price);
        statisticsAdBean.setAdEcpmReveal(price);
    }

    public double getEcpm() {
        return ecpm;
    }

    /** 竞价失败：告诉平台胜出的价格 */
    public void biddingECPMLoss(AdLoader winner) {
    }

    public void setCacheExpireTime(int minutes) {
        cacheExpireMinutes = minutes;
    }

    public boolean isCacheExpired() {
        return cacheExpireMinutes > 0 && System.currentTimeMillis() - createTime > cacheExpireMinutes * 60_000L;
    }

    /** 放进高价广告池 */
    public void setHighEcpmPoolCache() {
        highEcpmPoolCache = true;
    }

    public boolean isHighEcpmPoolCache() {
        return highEcpmPoolCache;
    }

    public void destroy() {
    }
}
