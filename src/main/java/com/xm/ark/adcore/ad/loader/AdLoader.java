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

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdConfigManager;
import unnamed.AdInfo2;
import unnamed.AdListenerWrapper;
import unnamed.AdLoaderManager;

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

    public IAdListener targetListener;

    public AdWorkerParams params;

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

    /** 在所属加载串里的序号 */
    public int index;

    /** 已经展示过 */
    public boolean hasTransferShow;

    /** 从缓存池交给了另一个请求 */
    public boolean cache;

    public boolean adCodeSharePoolCache;

    /** 展示时要记入代码位的展示次数 */
    public boolean needRecordShowCount;

    public String sessionId;

    public AdWorker targetWorker;

    public SceneAdRequest sceneAdRequest;

    public long requestConfigTimeCost;

    public PositionConfigBean limitConfig;

    public String targetCSJPrimeId;

    public int randomCsjSeqId;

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
        // 平台代码位 id 来自代码位配置；sceneAdId 是请求它的广告位
        this.positionId = positionConfigItem != null && positionConfigItem.getAdId() != null
                ? positionConfigItem.getAdId() : positionId;
        this.portionId = this.positionId;
        this.sceneAdId = positionId;
        this.AD_LOG_TAG = getClass().getSimpleName();
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
            statisticsAdBean.setAdPosId(positionConfigItem.getCpAdPosId());
            statisticsAdBean.setAdPositionType(positionConfigItem.getAdPositionType());
            statisticsAdBean.setPriority(String.valueOf(positionConfigItem.getPriorityS()));
            if (positionConfigItem.getThirdEcpm() != null) {
                ecpm = positionConfigItem.getThirdEcpm();
            }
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

    /** 开始加载：已加载好的（缓存交来的）直接报结果；广告源未初始化的先初始化，仍未就绪时算作失败 */
    public void load() {
        if (loadSucceed) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (loadObserver != null) {
                    loadObserver.onLoaderResult(this);
                }
            });
            return;
        }
        statisticsAdBean.setStartRequestTime(System.currentTimeMillis());
        if (source != null && !source.isReady()) {
            source.init(application, AdConfigManager.getSceneParams());
        }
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
        hasTransferShow = true;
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

    /** 放进这个广告位的缓存池，交给同一广告位之后的请求 */
    public AdLoader toCache() {
        if (targetWorker != null) {
            AdLoaderManager.getCacheRegistry().putLoader(targetWorker.getPoolKey(), this);
        }
        return this;
    }

    public int getIndex() {
        return index;
    }

    /** 从自己起沿加载串找第一个加载成功的 */
    public AdLoader getSucceedLoader() {
        for (AdLoader loader = this; loader != null; loader = loader.nextLoader) {
            if (loader.loadSucceed) {
                return loader;
            }
        }
        return null;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    public boolean isCache() {
        return cache;
    }

    public boolean isAdCodeSharePoolCache() {
        return adCodeSharePoolCache;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    /** 交给一个请求：之后按它的参数展示，回调都给它 */
    public void setTargetWorker(AdWorker worker, String sessionId) {
        if (loadSucceed && targetWorker != null && targetWorker != worker) {
            cache = true;
            if (worker != null && worker.getParams() != null) {
                params = worker.getParams();
            }
        }
        targetWorker = worker;
        this.sessionId = sessionId;
        if (worker != null && worker.getAdListener() != null) {
            targetListener = worker.getAdListener();
            ((AdListenerWrapper) adListener).listener = targetListener;
        }
    }

    public Object getParentAdLoaderStratifyGroup() {
        return loadObserver;
    }

    public long getCacheTime() {
        return createTime;
    }

    public AdInfo2 getAdInfo() {
        AdInfo2 info = new AdInfo2();
        info.price = ecpm;
        info.setSourceType(getAdSourceType());
        return info;
    }

    public long getWeightL() {
        return index;
    }

    public void setLimitConfig(PositionConfigBean limitConfig) {
        this.limitConfig = limitConfig;
    }

    public boolean isSupportPreLoad() {
        return true;
    }

    public void setNeedRecordShowCount(boolean needRecordShowCount) {
        this.needRecordShowCount = needRecordShowCount;
    }

    public SceneAdRequest getSceneAdRequest() {
        return sceneAdRequest;
    }

    public void setSceneAdRequest(SceneAdRequest sceneAdRequest) {
        this.sceneAdRequest = sceneAdRequest;
    }

    public void setRequestConfigTimeCost(long requestConfigTimeCost) {
        this.requestConfigTimeCost = requestConfigTimeCost;
    }
}
