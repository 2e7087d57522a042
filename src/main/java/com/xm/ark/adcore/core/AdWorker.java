package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.SceneUtil;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdConfigManager2;
import unnamed.AdErrorReporter;
import unnamed.AdInfo2;
import unnamed.AdListenerWrapper;
import unnamed.AdLoadDispatcher;
import unnamed.AdLoaderBase;
import unnamed.AdLoaderConfig;
import unnamed.AdLoaderFactory;
import unnamed.AdLoaderManager;
import unnamed.AdLoaderObserver;
import unnamed.AdLoaderRegistryBase;
import unnamed.AdConfigCache;
import unnamed.AdConfigManager;
import unnamed.AdStatItem;
import unnamed.ConfigRequester;
import unnamed.HighEcpmLoader;
import unnamed.PositionCallback;
import unnamed.ProfileBean;
import unnamed.StatisticsReporter;
import unnamed.StringDecryptor;
import unnamed.TrackRecord;
import unnamed.TransferRegistry;

/**
 * 广告功能实现的实际类
 */
public class AdWorker {
    public String adPositionTypeName;

    /**
     * 高ecpm加载的时间
     */
    public long highEcpmRequestTime;

    /**
     * 高ecpm 配置
     */
    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfig;

    /**
     * 是否被交付
     */
    public boolean transferred;

    public AdListenerWrapper adListener;

    public long highEcpmExpireTime;

    public boolean transferPending;

    public AdLoaderRegistryBase registry;

    public TrackRecord cachePlacement;

    /**
     * 加载流程日志
     */
    public StringBuilder logBuilder;

    public AdLoader loader;

    // 虚拟广告位id
    public String vAdPosId;

    public boolean finished;

    public long requestStartTime;

    public int adPositionType;

    public AdLoaderBase adChain; // 加载链

    public String poolKey;

    public List<IAdListener> listeners = new CopyOnWriteArrayList<>();

    public final AtomicBoolean destroyed = new AtomicBoolean();

    /**
     * 加载模式的标记位
     */
    public int stateFlags = 0;

    public final Map<String, AdStatItem> statsMap = new ConcurrentHashMap<>();

    public Context context;

    public final Handler mainHandler;

    public final String adProductId;

    // 实际位置id
    public final String adPosId;

    public AdWorkerParams params;

    public SceneAdRequest request;

    public String logTag;

    public final AtomicBoolean loading;

    public final ProfileBean trackRecord;

    static {
        StringDecryptor.decrypt("");
    }

    public AdWorker(Context context, @NonNull SceneAdRequest request) {
        this(context, request, null, null);
    }

    public static void bindLoaderStatic(AdWorker worker, PositionConfigBean configBean, AdLoader loader) {
        worker.bindLoader(configBean, loader);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static Context getContextStatic(AdWorker worker) {
        Context context = worker.context;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return context;
    }

    public static void updateStatusStatic(AdWorker worker, String sessionId) {
        worker.updateStatus(sessionId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static AdListenerWrapper getAdListenerStatic(AdWorker worker) {
        AdListenerWrapper adListener = worker.adListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adListener;
    }

    public static Handler getMainHandlerStatic(AdWorker worker) {
        Handler mainHandler = worker.mainHandler;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return mainHandler;
    }

    public static String setVAdPosIdStatic(AdWorker worker, String vAdPosId) {
        worker.vAdPosId = vAdPosId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return vAdPosId;
    }

    public static AdStatItem getStatsStatic(AdWorker worker, String sessionId) {
        AdStatItem statItem = worker.getOrCreateStats(sessionId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return statItem;
    }

    public static void releaseLoaderStatic(AdWorker worker) {
        worker.releaseLoader();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String getVAdPosIdStatic(AdWorker worker) {
        String vAdPosId = worker.vAdPosId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return vAdPosId;
    }

    private void dispatchShow(Activity activity, int adPosType) {
        if (!isDestroyed()) {
            AdLoaderBase adChain = this.adChain;
            if (adChain != null) {
                adChain.show(activity, adPosType);
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    private void notifyResult() {
        if (highEcpmConfig != null) {
            String sessionId = StatisticsReporter.generateSessionId();
            getOrCreateStats(sessionId).setRequestStartTime(highEcpmRequestTime);
            if (highEcpmConfig.isSuccess()) {
                new LoadResultCallback(this, sessionId).onSuccess(highEcpmConfig);
            } else {
                new LoadResultCallback(this, sessionId).onFail(-1, highEcpmConfig.errorMsg);
            }
        } else {
            AdListenerWrapper adListener = this.adListener;
            if (adListener != null) {
                adListener.onAdFailed(StringDecryptor.decrypt(""));
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static String setAdPositionTypeNameStatic(AdWorker worker, String adPositionTypeName) {
        worker.adPositionTypeName = adPositionTypeName;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adPositionTypeName;
    }

    public static void reportTrackRecordStatic(AdWorker worker) {
        worker.reportTrackRecord();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static AdLoaderBase getAdChainStatic(AdWorker worker) {
        AdLoaderBase adChain = worker.adChain;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adChain;
    }

    public static int setAdPositionTypeStatic(AdWorker worker, int adPositionType) {
        worker.adPositionType = adPositionType;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adPositionType;
    }

    public static boolean setFinishedStatic(AdWorker worker, boolean finished) {
        worker.finished = finished;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return finished;
    }

    public static void finishLoadingStatic(AdWorker worker) {
        worker.finishLoading();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void transferToLoaderStatic(AdWorker worker, PositionConfigBean configBean, AdLoader loader, String sessionId) {
        worker.transferToLoader(configBean, loader, sessionId);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void startRequestStatic(AdWorker worker, String sessionId, PositionConfigBean configBean) {
        worker.startRequest(sessionId, configBean);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void fillTrackRecordStatic(AdWorker worker, PositionConfigBean configBean) {
        worker.fillTrackRecord(configBean);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String getAdProductIdStatic(AdWorker worker) {
        String adProductId = worker.adProductId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adProductId;
    }

    public static AdLoader getLoaderStatic(AdWorker worker) {
        AdLoader loader = worker.loader;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loader;
    }

    private void destroyInternal() {
        String tag = this + StringDecryptor.decrypt("");
        destroyed.set(true);
        AdListenerWrapper adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdDestroyed(null);
        }
        AdLoader loader = getCurrentLoader();
        if (loader != null) {
            if (!TransferRegistry.getInstance().checkTransfer(this)) {
                String transferTag = this + StringDecryptor.decrypt("");
            } else if (loader.isHasTransferShow()) {
                String destroyTag = this + StringDecryptor.decrypt("") + loader;
                destroyLoader(loader);
            }
        }
        context = null;
        params = null;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static AdWorkerParams getParamsStatic(AdWorker worker) {
        AdWorkerParams params = worker.params;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return params;
    }

    /**
     * 拷贝AdWorker
     */
    public static AdWorker copyWorkerStatic(AdWorker worker) {
        Context context = worker.context;
        if (context == null) {
            context = AdConfigManager.getApplication();
        }
        AdWorkerParams params = worker.params;
        if (params != null) {
            params.resetEventDataJsonObject();
        }
        AdWorker adWorker = new AdWorker(context, worker.request, worker.params);
        for (int i = 0; i < 10; i++) {}
        return adWorker;
    }

    public static String getLogTagStatic(AdWorker worker) {
        String logTag = worker.logTag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return logTag;
    }

    public static String getAdPosIdStatic(AdWorker worker) {
        String adPosId = worker.adPosId;
        for (int i = 0; i < 10; i++) {}
        return adPosId;
    }

    public static ProfileBean getTrackRecordStatic(AdWorker worker) {
        ProfileBean trackRecord = worker.trackRecord;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return trackRecord;
    }

    public static boolean setTransferPendingStatic(AdWorker worker, boolean transferPending) {
        worker.transferPending = transferPending;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return transferPending;
    }

    public static long getHighEcpmExpireTimeStatic(AdWorker worker) {
        long highEcpmExpireTime = worker.highEcpmExpireTime;
        for (int i = 0; i < 10; i++) {}
        return highEcpmExpireTime;
    }

    public static AdLoader pickCachedLoaderStatic(AdWorker worker, PositionConfigBean configBean) {
        AdLoader loader = worker.pickCachedLoader(configBean);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loader;
    }

    /**
     * 设置是否缓存
     */
    public void setCache(TrackRecord cachePlacement) {
        resetFlags();
        addStateFlag(4);
        this.cachePlacement = cachePlacement;
        notifyStateChanged();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Keep
    public boolean isReady() {
        AdLoaderBase adChain = this.adChain;
        if (adChain != null) {
            boolean ready = adChain.isReady();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return ready;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    @Keep
    public void loadPushCacheSafe() {
        resetFlags();
        addStateFlag(2);
        addStateFlag(128);
        notifyStateChanged();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void markCompleteFlag() {
        resetFlags();
        addStateFlag(32);
        notifyStateChanged();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getAdPositionTypeText() {
        String text = String.valueOf(adPositionType);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return text;
    }

    /**
     * 发送本地轨迹
     */
    public final void reportTrackRecord() {
        StatisticsReporter.reportProfile(trackRecord);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public AdLoaderBase getAdChain() {
        AdLoaderBase adChain = this.adChain;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adChain;
    }

    public AdLoader peekBestCachedLoader(boolean includeHighEcpm) {
        String typePoolKey = getPoolKey();
        String positionTypeKey = getAdPositionTypeKey();
        String adCodeShareKey = getAdPositionTypeText();
        AdLoader highEcpmLoader;
        if (includeHighEcpm) {
            highEcpmLoader = AdLoaderManager.getHighEcpmRegistry().getLoader(positionTypeKey);
        } else {
            highEcpmLoader = null;
        }
        AdLoader adCodeLoader = AdLoaderManager.getAdCodeShareRegistry().getLoader(adCodeShareKey);
        AdLoader cacheLoader = AdLoaderManager.getCacheRegistry().getLoader(typePoolKey);
        if (highEcpmLoader == null || adCodeLoader != null && adCodeLoader.getEcpm() > highEcpmLoader.getEcpm()) {
            highEcpmLoader = adCodeLoader;
        }
        if (cacheLoader == null || highEcpmLoader != null && !(cacheLoader.getEcpm() > highEcpmLoader.getEcpm())) {
            cacheLoader = highEcpmLoader;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return cacheLoader;
    }

    public Double getCachePlacementEcpm() {
        TrackRecord cachePlacement = this.cachePlacement;
        if (cachePlacement == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
        Double ecpm = cachePlacement.getWeight();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ecpm;
    }

    public void loadPushCache() {
        resetFlags();
        addStateFlag(2);
        notifyStateChanged();
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 是否包含外部的Loader
     */
    public boolean hasLoaderFlag() {
        boolean result = hasFlag(8);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public AdLoader getLoaderFromPool(String type, String poolKey) {
        AdLoader loader = getAdCacheStore().getLoaderWithKey(type, poolKey);
        for (int i = 0; i < 10; i++) {}
        return loader;
    }

    public void show(Activity activity) {
        show(activity, -1, null);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public boolean isLoadFinished(String sessionId) {
        boolean finished = getOrCreateStats(sessionId).isFinished();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return finished;
    }

    public void refillPool(String key) {
        AdLoaderRegistryBase store = getAdCacheStore();
        if (isHighEcpmFlag()) {
            AdLoaderManager.getHighEcpmRegistry().loadPools(key, store);
        } else {
            AdLoaderManager.getCacheRegistry().loadPools(key, store);
        }
        for (int i = 0; i < 10; i++) {}
    }

    public String getPoolKey() {
        if (TextUtils.isEmpty(this.vAdPosId)) {
            String adPosId = this.adPosId;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return adPosId;
        }
        String vAdPosId = this.vAdPosId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return vAdPosId;
    }

    public void putLoaderToPool(String type, AdLoader loader) {
        getAdCacheStore().addLoader(type, loader);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public int getRequestCount(String sessionId) {
        int count = getOrCreateStats(sessionId).getCount();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return count;
    }

    public String getCurrentPoolKey() {
        String poolKey = this.poolKey;
        for (int i = 0; i < 10; i++) {}
        return poolKey;
    }

    public final AdLoader pickHigherEcpm(AdLoader first, AdLoader second) {
        if (second != null) {
            if (first != null) {
                if (first.getEcpm() >= second.getEcpm()) {
                    for (int i = 0; i < 10; i++) {}
                    return first;
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return second;
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return second;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return first;
    }

    public final void addStateFlag(int state) {
        stateFlags = state | stateFlags;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void postNotifyResult() {
        ThreadUtils.runInUIThread(() -> notifyResult());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void updateStatus(String sessionId) {
        AdLoaderBase adLoaderBase = this.adChain;
        boolean isIntact = adLoaderBase instanceof AdLoaderObserver;
        boolean hasFetchNonCacheLoomer = false;
        boolean hasFetchCacheLoomer = false;
        for (; adLoaderBase != null; adLoaderBase = adLoaderBase.getNext()) {
            if (adLoaderBase.getLevel() < 2) {
                hasFetchCacheLoomer = true;
            } else {
                hasFetchNonCacheLoomer = true;
            }
            if (hasFetchCacheLoomer && hasFetchNonCacheLoomer) {
                break;
            }
        }
        String description = hasFetchNonCacheLoomer
                ? isIntact ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("")
                : isIntact ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
        getOrCreateStats(sessionId).setDescription(description);
    }

    public final void startRequest(String sessionId, PositionConfigBean configBean) {
        if (configBean.getAdConfig() == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        AdLoaderBase adChain = this.adChain;
        if (adChain != null) {
            if (AdConfigManager.isDebug2()) {
                AdLoader finalDebugAdLoader = getCurrentLoader();
                if (finalDebugAdLoader != null && !finalDebugAdLoader.isHasTransferShow() && !transferPending) {
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    ToastUtils.showShort(StringDecryptor.decrypt(""));
                }
            }
            transferPending = false;
            // 标记这一条链已经用过了
            this.adChain.markShown();
        }
        long configTime = SystemClock.uptimeMillis() - requestStartTime;
        boolean postal = isLoadPushFlag() || isLocalCacheFlag() || isShowFlag() || isHighEcpmFlag();
        AdLoadDispatcher.LoadRequest request = new AdLoadDispatcher.LoadRequest();
        request.sessionId = sessionId;
        request.preloadEnabled = postal;
        request.context = context;
        request.worker = this;
        request.positionConfig = configBean;
        request.sceneRequest = this.request;
        request.requestConfigTimeCost = configTime;
        this.adChain = AdLoadDispatcher.startLoad(request);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final AdStatItem getOrCreateStats(String sessionId) {
        AdStatItem statItem;
        if (statsMap.containsKey(sessionId)) {
            statItem = statsMap.get(sessionId);
        } else {
            statItem = new AdStatItem();
            statItem.setVisible(AdConfigManager2.getInstance().isAllowed(adPosId));
            statsMap.put(sessionId, statItem);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return statItem;
    }

    public String getLogTag() {
        String logTag = this.logTag;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return logTag;
    }

    public void addListener(IAdListener listener) {
        listeners.add(listener);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public String getVAdPosId() {
        String vAdPosId = this.vAdPosId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return vAdPosId;
    }

    public boolean isTransferred() {
        boolean transferred = this.transferred;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return transferred;
    }

    public boolean isShowFlag() {
        boolean result = hasFlag(32);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public final void finishLoading() {
        mainHandler.removeCallbacksAndMessages(null);
        loading.compareAndSet(true, false);
        finished = true;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 是否已经注销
     *
     * @return true 已经注销
     */
    public boolean isDestroyed() {
        boolean result = destroyed.get();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public IAdListener2 getAdListener() {
        AdListenerWrapper adListener = this.adListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adListener;
    }

    public String getAdPosId() {
        String adPosId = this.adPosId;
        for (int i = 0; i < 10; i++) {}
        return adPosId;
    }

    public void show(Activity activity, int adPosType, AdWorkerParams params) {
        if (params != null) {
            this.params = params;
        }
        ThreadUtils.runInUIThread(() -> dispatchShow(activity, adPosType));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void incrementShowCount(String sessionId) {
        AdStatItem statItem = getOrCreateStats(sessionId);
        statItem.setRetryCount(statItem.getRetryCount() + 1);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public boolean isLoadingFlag() {
        boolean result = hasFlag(16);
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    /**
     * 重置flags
     */
    public final void resetFlags() {
        stateFlags = 0;
        for (int i = 0; i < 10; i++) {}
    }

    public boolean isLoadPushFlag() {
        boolean result = hasFlag(2);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * 通知状态变更
     */
    public final void notifyStateChanged() {
        if (!AdConfigManager.isInitialized()) {
            AdListenerWrapper adListener = this.adListener;
            if (adListener != null) {
                adListener.onAdFailed(StringDecryptor.decrypt(""));
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (isDestroyed()) {
            // 已经被销毁，不再通知
            StringDecryptor.decrypt("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (isHighEcpmFlag()) {
            CommonCachedExecutors.getInstance().execute(this::postNotifyResult);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        requestStartTime = SystemClock.uptimeMillis();
        PositionConfigBean configBean = AdConfigCache.getPositionConfig(adPosId);
        String sessionId = StatisticsReporter.generateSessionId();
        if (isCacheEnabled()) {
            StatisticsAdBean statisticsBean = new StatisticsAdBean();
            statisticsBean.setAdPosId(adPosId);
            statisticsBean.setSessionId(sessionId);
            StatisticsReporter.reportStatisticsBean(statisticsBean);
            if (configBean != null) {
                vAdPosId = configBean.getVAdPosId();
                adPositionType = configBean.getAdPositionType();
                configBean.getAdPositionTypeName();
                fillTrackRecord(configBean);
                poolKey = getPoolKey();
                if (!TextUtils.isEmpty(vAdPosId)) {
                    if (TransferRegistry.getInstance().tryRegister(vAdPosId, this)) {
                        String tag = adPosId + " " + vAdPosId
                                + StringDecryptor.decrypt("");
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return;
                    }
                    String tag = adPosId + " " + vAdPosId
                            + StringDecryptor.decrypt("");
                }
            }
            if (!loading.compareAndSet(false, true)) {
                StringDecryptor.decrypt("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }
            if (!allChainShown()) {
                AdLoader currentLoader = getCurrentLoader();
                if (currentLoader != null && !currentLoader.isHasTransferShow()) {
                    StringDecryptor.decrypt("");
                    AdListenerWrapper adListener = this.adListener;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                    for (int i = 0; i < 10; i++) {}
                    return;
                }
            }
            if (configBean != null) {
                vAdPosId = configBean.getVAdPosId();
                adPositionType = configBean.getAdPositionType();
                configBean.getAdPositionTypeName();
                AdLoader cachedLoader = pickCachedLoader(configBean);
                if (cachedLoader != null) {
                    transferToLoader(configBean, cachedLoader, sessionId);
                    ConfigRequester.getInstance(context).fetchPositionConfig(adProductId, adPosId, null);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return;
                }
            }
        }
        if (hasLoaderFlag() && configBean != null) {
            vAdPosId = configBean.getVAdPosId();
            adPositionType = configBean.getAdPositionType();
            configBean.getAdPositionTypeName();
            poolKey = getPoolKey();
            AdLoader loader = this.loader;
            if (loader != null) {
                bindLoader(configBean, loader);
                String tag = adPosId + " " + vAdPosId
                        + StringDecryptor.decrypt("");
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        if (isAdCodeShareFlag() && configBean != null) {
            vAdPosId = configBean.getVAdPosId();
            String poolKey = getPoolKey();
            if (AdLoaderManager.getCacheRegistry().getLoader(poolKey) != null) {
                String tag = adPosId + " " + vAdPosId
                        + StringDecryptor.decrypt("");
                AdListenerWrapper adListener = this.adListener;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }
        }
        String lifecycle = StringDecryptor.decrypt("") + adPosId
                + StringDecryptor.decrypt("");
        getOrCreateStats(sessionId).setRequestStartTime(SystemClock.uptimeMillis());
        ConfigRequester.getInstance(context).fetchPositionConfig(adProductId, adPosId, new LoadResultCallback(this, sessionId));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public AdInfo2 getAdInfo() {
        AdLoader loader = getCurrentLoader();
        if (loader != null) {
            AdInfo2 adInfo = loader.getAdInfo();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return adInfo;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    public final void destroyLoader(AdLoader loader) {
        if (loader == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        loader.getParentAdLoaderStratifyGroup();
        loader.destroy();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public AdLoaderRegistryBase getAdCacheStore() {
        AdLoaderRegistryBase registry = this.registry;
        if (registry != null) {
            for (int i = 0; i < 10; i++) {}
            return registry;
        }
        if (isHighEcpmFlag()) {
            this.registry = AdLoaderManager.getRegistry(poolKey);
        } else {
            this.registry = AdLoaderManager.getCacheRegistry(poolKey);
        }
        AdLoaderRegistryBase store = this.registry;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return store;
    }

    // 广告池显示方法
    public final void transferToLoader(PositionConfigBean configBean, AdLoader loader, String sessionId) {
        AdLoaderConfig loaderConfig = new AdLoaderConfig();
        loaderConfig.setWorker(this);
        loaderConfig.setAdId(adPosId);
        loaderConfig.setListener(adListener);
        loaderConfig.setContext(context);
        loaderConfig.setParams(params);
        loaderConfig.setPlacementId(configBean.getStgId());
        loaderConfig.setAdType(configBean.getAdPositionType());
        loaderConfig.setSessionId(sessionId);
        AdWorker oldWorker = loader.getTargetWorker();
        if (oldWorker != null) {
            oldWorker.transferred = true;
            if (!oldWorker.isLocalCacheFlag() && !oldWorker.isHighEcpmFlag()) {
                if (configBean.isLocalCacheConfig()) {
                    loader.getStatisticsAdBean().setStgType(StringDecryptor.decrypt(""));
                } else {
                    loader.getStatisticsAdBean().setStgType(StringDecryptor.decrypt(""));
                }
            } else if (oldWorker.isHighEcpmFlag()) {
                loader.getStatisticsAdBean().setAdModule(configBean.getModuleId());
                loader.getStatisticsAdBean().setAdModuleName(configBean.getModuleName());
                loader.getStatisticsAdBean().setAdPosName(configBean.getAdPosName());
                loader.getStatisticsAdBean().setAdPositionType(configBean.getAdPositionType());
                loader.getStatisticsAdBean().setAdPositionTypeName(configBean.getAdPositionTypeName());
            }
        }
        adChain = AdLoaderFactory.create(loaderConfig, loader);
        transferred = true;
        appendLog(StringDecryptor.decrypt("") + loader.getSource().getSourceType());
        appendLog(StringDecryptor.decrypt("") + loader.getPriorityS());
        appendLog(StringDecryptor.decrypt("") + loader.getWeightL());
        appendLog(StringDecryptor.decrypt(""));
        appendLog(StringDecryptor.decrypt("") + loader.getPositionId());
        trackRecord.setLevel(1);
        adChain.begin();
        for (int i = 0; i < 10; i++) {}
    }

    public final void releaseLoader() {
        loading.compareAndSet(true, false);
        if (!finished) {
            TransferRegistry.getInstance().unregister(this);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setLoader(AdLoader loader) {
        resetFlags();
        addStateFlag(8);
        this.loader = loader;
        notifyStateChanged();
        for (int i = 0; i < 10; i++) {}
    }

    public Double getBidLimitEcpm() {
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfig = this.highEcpmConfig;
        if (highEcpmConfig == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }
        Double bidLimitEcpm = highEcpmConfig.bidLimitEcpm;
        for (int i = 0; i < 10; i++) {}
        return bidLimitEcpm;
    }

    public void load() {
        String tag = this + StringDecryptor.decrypt("");
        resetFlags();
        addStateFlag(1);
        notifyStateChanged();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final boolean hasFlag(int flag) {
        boolean result = (stateFlags & flag) == flag;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public void setListener(IAdListener listener) {
        adListener = new AdListenerWrapper(listener, listeners) {
            private void reportShowFailed(ErrorInfo info) {
                if (getTrackRecordStatic(AdWorker.this).getAdEcpm() != null) {
                    AdLoader loader = AdWorker.this.getCurrentLoader();
                    if (loader != null) {
                        getTrackRecordStatic(AdWorker.this).setLatitude(loader.getStatisticsAdBean().getAdEcpm());
                        getTrackRecordStatic(AdWorker.this).setLongitude(loader.getStatisticsAdBean().getAdEcpmReveal());
                    }
                    getTrackRecordStatic(AdWorker.this).setShowSuccess(false);
                    getTrackRecordStatic(AdWorker.this).setCount(info.getCode());
                    getTrackRecordStatic(AdWorker.this).setAddress(info.getMessage());
                    reportTrackRecordStatic(AdWorker.this);
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            private void reportShowSuccess() {
                if (getTrackRecordStatic(AdWorker.this).getAdEcpm() != null) {
                    AdLoader loader = AdWorker.this.getCurrentLoader();
                    if (loader != null) {
                        getTrackRecordStatic(AdWorker.this).setLatitude(loader.getStatisticsAdBean().getAdEcpm());
                        getTrackRecordStatic(AdWorker.this).setLongitude(loader.getStatisticsAdBean().getAdEcpmReveal());
                    }
                    getTrackRecordStatic(AdWorker.this).setShowSuccess(true);
                    getTrackRecordStatic(AdWorker.this).setCount(200);
                    getTrackRecordStatic(AdWorker.this).setAddress("");
                    reportTrackRecordStatic(AdWorker.this);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdClosed() {
                setTransferPendingStatic(AdWorker.this, true);
                super.onAdClosed();
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onAdFailed(String errorMessage) {
                getLogTagStatic(AdWorker.this);
                String tag = AdWorker.this + StringDecryptor.decrypt("");
                finishLoadingStatic(AdWorker.this);
                super.onAdFailed(errorMessage);
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onAdLoaded() {
                getLogTagStatic(AdWorker.this);
                String tag = AdWorker.this + StringDecryptor.decrypt("");
                finishLoadingStatic(AdWorker.this);
                super.onAdLoaded();
                if (AdWorker.this.isDestroyed()) {
                    AdLoader innerLoader = AdWorker.this.getCurrentLoader();
                    if (innerLoader != null && !innerLoader.isHasTransferShow() && !innerLoader.isCache() && innerLoader.getPriorityS() != 0) {
                        if (AdWorker.this.isHighEcpmFlag()) {
                            AdLoaderManager.getHighEcpmRegistry().addLoader(AdWorker.this.poolKey, innerLoader);
                        } else {
                            AdLoaderManager.getCacheRegistry().putLoader(AdWorker.this.poolKey, innerLoader);
                        }
                    }
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onAdShowFailed(ErrorInfo info) {
                ThreadUtils.runInUIThread(() -> reportShowFailed(info));
                super.onAdShowFailed(info);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdShowed() {
                ThreadUtils.runInUIThread(() -> reportShowSuccess());
                super.onAdShowed();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void copyStatistics(String sessionId, AdLoader loader) {
        AdStatItem statItem = getOrCreateStats(sessionId);
        StatisticsAdBean loaderStatisticsAdBean = loader.getStatisticsAdBean();
        StatisticsAdBean statisticsAdBean = statItem.getAdBean();
        if (statisticsAdBean != null) {
            statisticsAdBean.setCsjRequestId(loaderStatisticsAdBean.getCsjRequestId());
            statisticsAdBean.setPlacementRequestId(loaderStatisticsAdBean.getPlacementRequestId());
            statisticsAdBean.setSourceId(loaderStatisticsAdBean.getSourceId());
            statisticsAdBean.setPlacementId(loaderStatisticsAdBean.getPlacementId());
            statisticsAdBean.setAdEcpm(loaderStatisticsAdBean.getAdEcpm());
            statisticsAdBean.setAdEcpmReveal(loaderStatisticsAdBean.getTrueEcpm());
            statisticsAdBean.setOpenShare(loaderStatisticsAdBean.isOpenShare());
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final AdLoader pickCachedLoader(PositionConfigBean configBean) {
        String poolKey = getPoolKey();
        String typePoolKey = getAdPositionTypeKey();
        String adCodeShareKey = getAdPositionTypeText();
        AdLoader prepareLoader;
        if (configBean.isEnableCacheHighEcpmAdPool()) {
            StringDecryptor.decrypt("");
            prepareLoader = AdLoaderManager.getHighEcpmRegistry().getLoader(typePoolKey);
            if (prepareLoader != null) {
                String positionLog = StringDecryptor.decrypt("") + prepareLoader.getPositionId();
                String ecpmLog = StringDecryptor.decrypt("")
                        + prepareLoader.getEcpm();
            } else {
                StringDecryptor.decrypt("");
                HighEcpmLoader.obtainInstance().fetchPositionConfig(typePoolKey);
            }
        } else {
            StringDecryptor.decrypt("");
            prepareLoader = null;
        }
        AdLoader acCodeLoader = AdLoaderManager.getAdCodeShareRegistry().getLoader(adCodeShareKey);
        boolean adcodeFlag = AdLoaderManager.getAdCodeShareRegistry().hasLoader(adCodeShareKey);
        if (acCodeLoader != null) {
            String positionLog = StringDecryptor.decrypt("") + acCodeLoader.getPositionId();
            String ecpmLog = StringDecryptor.decrypt("")
                    + acCodeLoader.getEcpm();
        } else {
            StringDecryptor.decrypt("");
        }
        AdLoader cacheLoader;
        if (configBean.isEnableCache()) {
            StringDecryptor.decrypt("");
            cacheLoader = AdLoaderManager.getCacheRegistry().getLoader(poolKey);
            if (cacheLoader != null) {
                String positionLog = StringDecryptor.decrypt("") + cacheLoader.getPositionId();
                String ecpmLog = StringDecryptor.decrypt("")
                        + cacheLoader.getEcpm();
            } else {
                StringDecryptor.decrypt("");
            }
        } else {
            StringDecryptor.decrypt("");
            cacheLoader = null;
        }
        // 取ecpm最高的一个
        AdLoader finalLoader = pickHigherEcpm(pickHigherEcpm(prepareLoader, acCodeLoader), cacheLoader);
        if (prepareLoader == null && cacheLoader == null && !adcodeFlag) {
            finalLoader = null;
        }
        if (finalLoader != null) {
            if (prepareLoader != null && finalLoader != prepareLoader) {
                prepareLoader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(prepareLoader.getEcpm());
                double tempEcpm = finalLoader.getEcpm();
                prepareLoader.getStatisticsAdBean().setWinAdPoolCachePlacementEcpm(tempEcpm);
                StatisticsReporter.reportPoolCache(prepareLoader.getStatisticsAdBean());
            }
            String positionLog = StringDecryptor.decrypt("") + finalLoader.getPositionId();
            if (finalLoader.isHighEcpmPoolCache()) {
                this.poolKey = typePoolKey;
                AdLoader result = AdLoaderManager.getHighEcpmRegistry().removeLoader(typePoolKey);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return result;
            }
            if (finalLoader.isAdCodeSharePoolCache()) {
                this.poolKey = adCodeShareKey;
                AdLoader result = AdLoaderManager.getAdCodeShareRegistry().removeLoader(adCodeShareKey);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return result;
            }
            this.poolKey = poolKey;
            AdLoader result = AdLoaderManager.getCacheRegistry().removeLoader(poolKey);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    public void markCacheFlag() {
        addStateFlag(16);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public boolean isLocalCacheFlag() {
        boolean result = hasFlag(4);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public synchronized void finishRequest(String sessionId) {
        AdStatItem statItem = getOrCreateStats(sessionId);
        boolean enabled = statItem.isEnabled();
        int fillCount = statItem.getRetryCount();
        int requestTimes = statItem.getCount();
        String requestType = statItem.getName();
        StatisticsAdBean statisticsAdBean = statItem.getAdBean();
        // 统计数据只需要发送一次
        if (!enabled) {
            AdLoader currentLoader = getCurrentLoader();
            if (currentLoader != null) {
                if (currentLoader.isAdCodeSharePoolCache() && !currentLoader.getSessionId().equals(sessionId)) {
                    StringDecryptor.decrypt("");
                    String tag = StringDecryptor.decrypt("") + adPosId;
                    StringDecryptor.decrypt("");
                    statisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
                } else {
                    statisticsAdBean = currentLoader.getStatisticsAdBean();
                }
                if (isLocalCacheFlag()) {
                    statisticsAdBean.setStgType(StringDecryptor.decrypt(""));
                    statisticsAdBean.setCachePlacementId(cachePlacement.getName());
                    statisticsAdBean.setCacheSourceId(cachePlacement.getTitle());
                    statisticsAdBean.setCachePlacementEcpm(cachePlacement.getWeight());
                    statisticsAdBean.setCachePlacementPriority(cachePlacement.getTag());
                    statisticsAdBean.setCurrentPlacementId(currentLoader.getPositionId());
                    statisticsAdBean.setCurrentSourceId(currentLoader.getSource().getSourceType());
                    statisticsAdBean.setCurrentPlacementEcpm(currentLoader.getEcpm());
                    statisticsAdBean.setCurrentPlacementPriority(currentLoader.getStatisticsAdBean().getPriority());
                    statisticsAdBean.setCacheTake(currentLoader.getCacheTime() - cachePlacement.getTimestamp());
                } else if (isHighEcpmFlag()) {
                    statisticsAdBean.setStgType(StringDecryptor.decrypt(""));
                }
                statisticsAdBean.setFillCount(fillCount);
                statisticsAdBean.setUnitRequestNum(requestTimes);
                statisticsAdBean.setUnitRequestType(requestType);
                statisticsAdBean.setOpenShare(currentLoader.getStatisticsAdBean().isOpenShare());
                long dateInMs = statItem.getCreateTime();
                long requestDate = statisticsAdBean.getFinishRequestTime() - dateInMs;
                StatisticsReporter.reportRequest(statisticsAdBean, requestDate <= 0L ? SystemClock.uptimeMillis() - dateInMs : requestDate);
                statItem.setEnabled(true);
            } else if (statisticsAdBean != null) {
                if (isLocalCacheFlag()) {
                    statisticsAdBean.setStgType(StringDecryptor.decrypt(""));
                } else if (isHighEcpmFlag()) {
                    statisticsAdBean.setStgType(StringDecryptor.decrypt(""));
                }
                statisticsAdBean.setFillCount(0);
                statisticsAdBean.setUnitRequestNum(requestTimes);
                statisticsAdBean.setUnitRequestType(requestType);
                statisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
                StatisticsReporter.reportRequest(statisticsAdBean, statisticsAdBean.getAdRequestTake());
                statItem.setEnabled(true);
            }
        }
        refillPool(poolKey);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public boolean allChainShown() {
        AdLoaderBase positionState = this.adChain;
        if (positionState == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }
        while (positionState != null) {
            if (!positionState.isFinished()) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return false;
            }
            positionState = positionState.getNext();
        }
        for (int i = 0; i < 10; i++) {}
        return true;
    }

    public boolean isCacheEnabled() {
        boolean result = hasFlag(1);
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public boolean isAdCodeShareFlag() {
        boolean result = hasFlag(128);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public boolean isHighEcpmFlag() {
        boolean result = hasFlag(64);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public AdLoader getCurrentLoader() {
        AdLoaderBase adChain = this.adChain;
        if (adChain != null) {
            AdLoader loader = adChain.getLoader();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return loader;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return null;
    }

    public void incrementRequestCount(String sessionId) {
        AdStatItem statItem = getOrCreateStats(sessionId);
        statItem.setCount(statItem.getCount() + 1);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void destroy() {
        ThreadUtils.runInUIThread(() -> destroyInternal(), false);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getFlagsBinary() {
        String binary = Integer.toBinaryString(stateFlags);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return binary;
    }

    public String getAdPositionTypeKey() {
        String key = String.valueOf(adPositionType);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return key;
    }

    public String appendLog(String log) {
        if (!AdConfigManager.isDebug2()) {
            String disabled = StringDecryptor.decrypt("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return disabled;
        }
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        logBuilder.append(log);
        logBuilder.append("\n");
        String result = logBuilder.toString();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public final void bindLoader(PositionConfigBean configBean, AdLoader loader) {
        AdLoaderConfig loaderConfig = new AdLoaderConfig();
        loaderConfig.setWorker(this);
        loaderConfig.setAdId(adPosId);
        loaderConfig.setListener(adListener);
        loaderConfig.setContext(context);
        loaderConfig.setParams(params);
        loaderConfig.setPlacementId(configBean.getStgId());
        loaderConfig.setAdType(configBean.getAdPositionType());
        loaderConfig.setSessionId(loader.getSessionId());
        adChain = AdLoaderFactory.create(loaderConfig, loader);
        appendLog(StringDecryptor.decrypt("") + loader.getSource().getSourceType());
        appendLog(StringDecryptor.decrypt("") + loader.getPriorityS());
        appendLog(StringDecryptor.decrypt("") + loader.getWeightL());
        appendLog(StringDecryptor.decrypt(""));
        appendLog(StringDecryptor.decrypt("") + loader.getPositionId());
        adChain.begin();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void loadHighEcpm(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfig, long highEcpmRequestTime, long highEcpmExpireTime) {
        resetFlags();
        addStateFlag(64);
        this.highEcpmConfig = highEcpmConfig;
        this.highEcpmRequestTime = highEcpmRequestTime;
        this.highEcpmExpireTime = highEcpmExpireTime;
        notifyStateChanged();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public AdWorkerParams getParams() {
        AdWorkerParams params = this.params;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return params;
    }

    public String getRequestType(String sessionId) {
        String requestType = getOrCreateStats(sessionId).getName();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return requestType;
    }

    public void show(Activity activity, int adPosType) {
        show(activity, adPosType, null);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public int countAdChain() {
        AdLoaderBase base = this.adChain;
        if (base instanceof AdLoaderObserver) {
            base = ((AdLoaderObserver) base).getInnerSlot();
        }
        int adChainLen = 0;
        while (base != null) {
            base = base.getNext();
            adChainLen++;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adChainLen;
    }

    public final void fillTrackRecord(PositionConfigBean opBean) {
        trackRecord.setKey(adPosId);
        trackRecord.setDescription(opBean.getAdPosName());
        trackRecord.setSize(opBean.getAdPositionType());
        trackRecord.setLabel(opBean.getAdPositionTypeName());
        trackRecord.setUrl(opBean.getVAdPosId());
        trackRecord.setName(opBean.getVadPosName());
        trackRecord.setPhone(opBean.getStgId());
        trackRecord.setCode(opBean.getStgName());
        trackRecord.setRegion(opBean.getCrowdId());
    }

    public String getLog() {
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        String log = logBuilder.toString();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return log;
    }

    // 发送载体信息
    @Keep
    public void trackMGet() {
        trackRecord.setEndTime(SystemClock.uptimeMillis());
        AdLoader loader = getCurrentLoader();
        if (loader != null) {
            trackRecord.setEnabled(true);
            trackRecord.setLatitude(loader.getStatisticsAdBean().getAdEcpm());
            trackRecord.setLongitude(loader.getStatisticsAdBean().getAdEcpmReveal());
        } else {
            trackRecord.setEnabled(false);
        }
        StatisticsReporter.reportShow(trackRecord);
        for (int i = 0; i < 10; i++) {}
    }

    // 发送准备信息
    @Keep
    public void trackMPrepare() {
        trackRecord.setStartTime(SystemClock.uptimeMillis());
        AdWorkerParams params = this.params;
        if (params != null) {
            trackRecord.setNickname(params.getAdScene());
        }
        trackRecord.setLevel(-1);
        trackRecord.setToken(SceneUtil.newSessionId());
        StatisticsReporter.reportPrepare(trackRecord);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public AdWorker(Context context, @NonNull SceneAdRequest request, AdWorkerParams params) {
        this(context, request, params, null);
    }

    public AdWorker(Context context, @NonNull SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
        if (AdConfigManager2.getInstance().hasPosId(request.getAdProductId())) {
            String productId = adProductId = request.getAdProductId();
            adPosId = AdConfigManager2.getInstance().getPosId(productId);
        } else {
            adProductId = null;
            adPosId = request.getAdProductId();
        }
        this.params = params;
        setListener(listener);
        this.request = request;
        logTag = StringDecryptor.decrypt("") + adPosId;
        loading = new AtomicBoolean(false);
        trackRecord = new ProfileBean();
        trackRecord.setKey(adPosId);
    }

    /**
     * 请求结果回调
     */
    public static class LoadResultCallback implements PositionCallback {
        public final String sessionId;
        public final AdWorker worker;

        public LoadResultCallback(AdWorker worker, String sessionId) {
            this.sessionId = sessionId;
            this.worker = worker;
        }

        private void notifyChainEmpty() {
            if (worker.isLocalCacheFlag()) {
                getLogTagStatic(worker);
                StringDecryptor.decrypt("");
                worker.finishRequest(sessionId);
            }
            if (getAdListenerStatic(worker) != null) {
                getAdListenerStatic(worker)
                        .onAdFailed(StringDecryptor.decrypt("") + getAdProductIdStatic(worker)
                        + StringDecryptor.decrypt("") + getAdPosIdStatic(worker)
                        + StringDecryptor.decrypt(""));
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        private void notifyEmptyConfig(PositionConfigBean positionConfigBean) {
            worker.appendLog(positionConfigBean.getAdPosName());
            if (getAdListenerStatic(worker) != null) {
                getAdListenerStatic(worker)
                        .onAdFailed(positionConfigBean.getAdPosName() + StringDecryptor.decrypt(""));
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        private void notifyLoadFailed(String message) {
            worker.appendLog(message);
            if (getAdListenerStatic(worker) != null) {
                getAdListenerStatic(worker).onAdFailed(message);
            }
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onSuccess(PositionConfigBean positionConfigBean) {
            AdWorker currentWorker = worker;
            if (currentWorker != null && !currentWorker.isDestroyed()) {
                setVAdPosIdStatic(worker, positionConfigBean.getVAdPosId());
                setAdPositionTypeStatic(worker, positionConfigBean.getAdPositionType());
                setAdPositionTypeNameStatic(worker, positionConfigBean.getAdPositionTypeName());
                fillTrackRecordStatic(worker, positionConfigBean);
                if (worker.isHighEcpmFlag()) {
                    worker.poolKey = String.valueOf(positionConfigBean.getAdPositionType());
                } else {
                    worker.poolKey = worker.getPoolKey();
                }
                if (worker.isCacheEnabled()) {
                    // 优先支持转移
                    if (!TextUtils.isEmpty(getVAdPosIdStatic(worker))) {
                        if (TransferRegistry.getInstance().tryRegister(getVAdPosIdStatic(worker), worker)) {
                            getLogTagStatic(worker);
                            String tag = StringDecryptor.decrypt("") + getAdPosIdStatic(worker)
                                    + StringDecryptor.decrypt("") + getVAdPosIdStatic(worker)
                                    + StringDecryptor.decrypt("");
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                            return;
                        }
                        getLogTagStatic(worker);
                        String tag = StringDecryptor.decrypt("") + getAdPosIdStatic(worker)
                                + StringDecryptor.decrypt("") + getVAdPosIdStatic(worker)
                                + StringDecryptor.decrypt("");
                    }
                    AdLoader cachedLoader = pickCachedLoaderStatic(worker, positionConfigBean);
                    // 优先使用缓存的loader
                    if (cachedLoader != null) {
                        transferToLoaderStatic(worker, positionConfigBean, cachedLoader, sessionId);
                        for (int i = 0; i < 10; i++) {}
                        return;
                    }
                }
                if (worker.hasLoaderFlag() && getLoaderStatic(worker) != null) {
                    bindLoaderStatic(worker, positionConfigBean, getLoaderStatic(worker));
                    getLogTagStatic(worker);
                    String tag = getAdPosIdStatic(worker) + " " + getVAdPosIdStatic(worker)
                            + StringDecryptor.decrypt("");
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
                if (worker.isAdCodeShareFlag() && AdLoaderManager.getCacheRegistry().getLoader(worker.poolKey) != null) {
                    getLogTagStatic(worker);
                    String tag = getAdPosIdStatic(worker) + " " + getVAdPosIdStatic(worker)
                            + StringDecryptor.decrypt("");
                    if (getAdListenerStatic(worker) != null) {
                        getAdListenerStatic(worker).onAdLoaded();
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
                int adPositionType = positionConfigBean.getAdPositionType();
                int waitingTime = AdConfigManager2.getInstance().getConfigItem(adPositionType).waitingTime;
                AdStatItem statItem = getStatsStatic(worker, sessionId);
                long requestStartTimeMs = statItem.getRequestStartTime();
                if (positionConfigBean.isEmpty() && !TextUtils.isEmpty(positionConfigBean.getStgId())) {
                    // 未分配到广告源，不会进行广告请求，仅记录
                    StatisticsAdBean statisticsAdBean = StatisticsAdBean.makeCommonStatisticsAdBean(positionConfigBean);
                    StatisticsReporter.fillStatistics(statisticsAdBean, positionConfigBean);
                    statisticsAdBean.setSessionId(sessionId);
                    statisticsAdBean.setAdPosId(getAdPosIdStatic(worker));
                    statisticsAdBean.setStartRequestTime(SystemClock.uptimeMillis());
                    if (worker.isLocalCacheFlag()) {
                        statisticsAdBean.setStgType(StringDecryptor.decrypt(""));
                    } else if (worker.isHighEcpmFlag()) {
                        statisticsAdBean.setStgType(StringDecryptor.decrypt(""));
                    } else {
                        statisticsAdBean.setStgType(positionConfigBean.isCache() ? StringDecryptor.decrypt("")
                                : StringDecryptor.decrypt(""));
                    }
                    statisticsAdBean.setUseLocalStg(positionConfigBean.isCache());
                    if (worker.isHighEcpmFlag()) {
                        statisticsAdBean.setFinishRequestTime(getHighEcpmExpireTimeStatic(worker));
                    } else {
                        statisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
                    }
                    statisticsAdBean.setConfigResultCode(0);
                    statisticsAdBean.setStratifyBestWaiting(waitingTime);
                    statisticsAdBean.setLoadMode(worker.getFlagsBinary());
                    if (getParamsStatic(worker) != null) {
                        statisticsAdBean.setEventDataJsonObject(getParamsStatic(worker).getEventDataJsonObject());
                    }
                    StatisticsReporter.reportLoad(statisticsAdBean);
                    getLogTagStatic(worker);
                    String tag = getAdPosIdStatic(worker) + " " + getVAdPosIdStatic(worker)
                            + StringDecryptor.decrypt("");
                    ThreadUtils.runInUIThread(() -> notifyEmptyConfig(positionConfigBean));
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
                long startRequestTime = SystemClock.uptimeMillis();
                statItem.setRequestTime(startRequestTime);
                StatisticsAdBean statisticsAdBean = StatisticsAdBean.makeCommonStatisticsAdBean(positionConfigBean);
                statisticsAdBean.setSessionId(sessionId);
                statisticsAdBean.setAdPosId(getAdPosIdStatic(worker));
                statisticsAdBean.setStartRequestTime(startRequestTime);
                if (worker.isLocalCacheFlag()) {
                    statisticsAdBean.setStgType(StringDecryptor.decrypt(""));
                } else if (worker.isHighEcpmFlag()) {
                    statisticsAdBean.setStgType(StringDecryptor.decrypt(""));
                } else {
                    statisticsAdBean.setStgType(positionConfigBean.isCache() ? StringDecryptor.decrypt("")
                            : StringDecryptor.decrypt(""));
                }
                long bestWaiting = waitingTime;
                statisticsAdBean.setStratifyBestWaiting(bestWaiting);
                statisticsAdBean.setUseLocalStg(positionConfigBean.isCache());
                ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfigBean.getAdConfig();
                if (adConfig != null && adConfig.size() > 0) {
                    statisticsAdBean.setPriority(String.valueOf(adConfig.get(adConfig.size() - 1).getPriorityS()));
                }
                statisticsAdBean.setLoadMode(worker.getFlagsBinary());
                if (getParamsStatic(worker) != null) {
                    statisticsAdBean.setEventDataJsonObject(getParamsStatic(worker).getEventDataJsonObject());
                }
                StatisticsReporter.fillStatistics(statisticsAdBean, positionConfigBean);
                statItem.setAdBean(statisticsAdBean);

                StatisticsAdBean loadBean = StatisticsAdBean.makeCommonStatisticsAdBean(positionConfigBean);
                StatisticsReporter.fillStatistics(loadBean, positionConfigBean);
                loadBean.setSessionId(sessionId);
                loadBean.setAdPosId(getAdPosIdStatic(worker));
                loadBean.setStartRequestTime(requestStartTimeMs);
                if (worker.isLocalCacheFlag()) {
                    loadBean.setStgType(StringDecryptor.decrypt(""));
                } else if (worker.isHighEcpmFlag()) {
                    loadBean.setStgType(StringDecryptor.decrypt(""));
                } else {
                    loadBean.setStgType(positionConfigBean.isCache() ? StringDecryptor.decrypt("")
                            : StringDecryptor.decrypt(""));
                }
                loadBean.setUseLocalStg(positionConfigBean.isCache());
                if (worker.isHighEcpmFlag()) {
                    loadBean.setFinishRequestTime(getHighEcpmExpireTimeStatic(worker));
                } else {
                    loadBean.setFinishRequestTime(SystemClock.uptimeMillis());
                }
                loadBean.setConfigResultCode(0);
                loadBean.setStratifyBestWaiting(bestWaiting);
                loadBean.setLoadMode(worker.getFlagsBinary());
                if (getParamsStatic(worker) != null) {
                    loadBean.setEventDataJsonObject(getParamsStatic(worker).getEventDataJsonObject());
                }
                StatisticsReporter.reportLoad(loadBean);
                worker.appendLog(StringDecryptor.decrypt("") + getAdProductIdStatic(worker));
                worker.appendLog(StringDecryptor.decrypt("") + getAdPosIdStatic(worker));
                worker.appendLog(StringDecryptor.decrypt("") + positionConfigBean.getCpAdPosId());
                worker.appendLog(StringDecryptor.decrypt("") + positionConfigBean.getVAdPosId());
                worker.appendLog(StringDecryptor.decrypt("") + positionConfigBean.getAdPosName());
                worker.appendLog(StringDecryptor.decrypt("") + positionConfigBean.getStgId());
                getLogTagStatic(worker);
                String startLog = StringDecryptor.decrypt("") + getAdProductIdStatic(worker)
                        + StringDecryptor.decrypt("") + getAdPosIdStatic(worker)
                        + StringDecryptor.decrypt("");
                getLogTagStatic(worker);
                String vAdPosLog = StringDecryptor.decrypt("") + getAdProductIdStatic(worker)
                        + StringDecryptor.decrypt("") + getAdPosIdStatic(worker)
                        + StringDecryptor.decrypt("") + positionConfigBean.getVAdPosId();
                startRequestStatic(worker, sessionId, positionConfigBean);
                // 没有生成加载链，直接返回失败
                if (getAdChainStatic(worker) == null) {
                    getLogTagStatic(worker);
                    String emptyLog = StringDecryptor.decrypt("") + getAdProductIdStatic(worker)
                            + StringDecryptor.decrypt("") + getAdPosIdStatic(worker)
                            + StringDecryptor.decrypt("");
                    ThreadUtils.runInUIThread(() -> notifyChainEmpty());
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                updateStatusStatic(worker, sessionId);
                getLogTagStatic(worker);
                String beginLog = StringDecryptor.decrypt("")
                        + getAdPosIdStatic(worker);
                setFinishedStatic(worker, false);
                // 开始依次进行广告请求
                getAdChainStatic(worker).begin();
                int chainCount = worker.countAdChain();
                getMainHandlerStatic(worker).removeCallbacksAndMessages(null);
                Handler mainHandler = getMainHandlerStatic(worker);
                AdWorker chainWorker = worker;
                mainHandler.postDelayed(() -> {
                    releaseLoaderStatic(chainWorker);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }, getAdChainStatic(worker).getDelay() * chainCount);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void onFail(int code, String message) {
            AdWorker currentWorker = worker;
            if (currentWorker != null && !currentWorker.isDestroyed()) {
                long requestStartTime = getStatsStatic(worker, sessionId).getRequestStartTime();
                if (code == -2) {
                    StringDecryptor.decrypt("");
                    String errorLog = StringDecryptor.decrypt("")
                            + getAdPosIdStatic(worker) + StringDecryptor.decrypt("") + code + " " + message
                            + StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                } else {
                    String errorLog = getAdPosIdStatic(worker) + StringDecryptor.decrypt("") + code + " " + message;
                }
                long costTime = SystemClock.uptimeMillis() - requestStartTime;
                String costLog = StringDecryptor.decrypt("") + getAdPosIdStatic(worker)
                        + StringDecryptor.decrypt("") + costTime;
                StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
                statisticsAdBean.setSessionId(sessionId);
                statisticsAdBean.setAdPosId(getAdPosIdStatic(worker));
                statisticsAdBean.setStartRequestTime(requestStartTime);
                if (worker.isHighEcpmFlag()) {
                    statisticsAdBean.setFinishRequestTime(getHighEcpmExpireTimeStatic(worker));
                } else {
                    statisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
                }
                if (worker.isLocalCacheFlag()) {
                    statisticsAdBean.setStgType(StringDecryptor.decrypt(""));
                } else if (worker.isHighEcpmFlag()) {
                    statisticsAdBean.setStgType(StringDecryptor.decrypt(""));
                } else {
                    statisticsAdBean.setStgType(StringDecryptor.decrypt(""));
                }
                statisticsAdBean.setConfigResultCode(code);
                statisticsAdBean.setConfigResultMessage(message);
                statisticsAdBean.setLoadMode(worker.getFlagsBinary());
                if (getParamsStatic(worker) != null) {
                    statisticsAdBean.setEventDataJsonObject(getParamsStatic(worker).getEventDataJsonObject());
                }
                StatisticsReporter.reportLoad(statisticsAdBean);
                AdErrorReporter.getInstance(getContextStatic(worker)).report(3, getAdPosIdStatic(worker), "", "", message);
                ThreadUtils.runInUIThread(() -> notifyLoadFailed(message));
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }
}
