/*
 * Coordinates ad preloading as one shared instance. requestPreloadConfig fetches a preload config,
 * dispatchPreLoad walks its position list, and loadAd starts one AdWorker per pool key, skipping
 * keys that are already cached or already loading. When a load succeeds or fails, its key and
 * config leave the pending state, the next config is pulled, and once nothing is pending
 * startPreload hands off to HighEcpmLoader with the configured queue size. loadCachedAd refills a
 * single pool through the same pendingKeys set, so the two paths never load one pool key at the
 * same time.
 */
package unnamed;

import android.text.TextUtils;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.PreLoadBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 预加载器 - 负责管理广告预加载流程。
 */
public class PreLoader {
    /**
     * Resolved once, when the class is initialized.
     */
    public static final String LOG_TAG = StringDecryptor.decrypt("QYid3Igf3VaLgnrMRXqQ7eWcIM3h+h+ueQloQvju3bo=");

    // ==================== 正在加载的类型ID ====================
    /** 正在加载的类型ID - 用于去重 */
    public final Set<String> pendingKeys = new HashSet<>();

    /** 正在加载中的预加载配置列表 */
    public final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();

    // ==================== 线程安全锁 ====================
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    // ==================== 状态标志 ====================
    public final AtomicBoolean isPreloading = new AtomicBoolean(false);
    /**
     * Only the failure callback clears isRequesting. After a successful fetch, later calls to
     * requestPreloadConfig return at once.
     */
    public final AtomicBoolean isRequesting = new AtomicBoolean(false);

    // ==================== 配置 ====================
    /** 预加载队列大小，默认3，由预加载配置更新 */
    public int loadQueueSize = 3;

    /**
     * The holder class is initialized on first use, so INSTANCE is built lazily and only once.
     */
    public static class SingletonHolder {
        public static final PreLoader INSTANCE = new PreLoader();

        public static PreLoader getInstance() {
            return SingletonHolder.INSTANCE;
        }

    }

    public static PreLoader getInstance() {
        return PreLoader.SingletonHolder.getInstance();
    }

    // ==================== 主要方法 ====================

    /**
     * 请求拉取预加载配置
     */
    public void requestPreloadConfig() {
        // The compare-and-set lets only one of several concurrent callers start the fetch.
        if (!isRequesting.compareAndSet(false, true)) {
            return;
        }

        ConfigRequester.getInstance(AdConfigManager.getApplication())
                .fetchPreLoadConfig(new ICommonRequestListener() {
                    @Override
                    public void onSuccess(Object result) {
                        // The result is cast to PreLoadBean without a check.
                        handlePreLoad((PreLoadBean) result);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        isRequesting.set(false);
                    }

                    /**
                     * 处理预加载广告
                     *
                     * @param preLoad 预加载配置
                     */
                    public void handlePreLoad(PreLoadBean preLoad) {
                        dispatchPreLoad(preLoad);
                    }
                });
    }

    /**
     * 从广告来源缓存中获取广告
     *
     * @param worker 广告配置器
     */
    public void loadCachedAd(AdLoaderBase worker, boolean hasCache) {
        if (worker == null) {
            return;
        }
        String positionKey = worker.getPositionConfigKey();
        // positionKey selects the position config, while poolKey is the deduplication key shared
        // with loadAd.
        String poolKey = worker.positionKey;
        // With hasCache false, or with no position config found, the auto-push checks are skipped
        // and the refill goes ahead unless the key is already pending.
        if (hasCache) {
            // 检查缓存更新配置
            PositionConfigBean mPositionBean = AdConfigCache.getPositionConfig(positionKey);
            if (mPositionBean != null) {
                // 缓存为空时是否自动补充
                if (!mPositionBean.isCacheEmptyAutoPush()) {
                    return;
                }
                if (!worker.isAutoPushEnabled()) {
                    return;
                }
            }
        }
        // The key is checked and added in one step under the write lock, so a second concurrent
        // caller gets false and returns.
        if (!tryAddPendingKey(poolKey)) {
            return;
        }
        AdWorker originalWorker = worker.getWorker();
        AdWorker newWorker = AdWorker.copyWorkerStatic(originalWorker);

        // The listener is set on the object returned by copyWorkerStatic. Both callbacks release
        // the key so the pool can be refilled again; if neither fires, the key stays pending.
        newWorker.setListener(new AdLogListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // 广告位添加成功
                removePendingKey(poolKey);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                super.onAdFailed(errorMsg);
                removePendingKey(poolKey);
            }
        });
        // The loader flag chooses the request method, in the same way vAdPosId does in loadAd.
        if (originalWorker.hasLoaderFlag()) {
            // 请求虚拟配置
            newWorker.loadPushCacheSafe();
        } else {
            newWorker.loadPushCache();
        }
    }

    /**
     * 按有缓存的情况加载广告
     */
    public void loadAdCacheFirst(AdLoaderBase worker) {
        loadCachedAd(worker, true);
    }

    /**
     * 缓存不为空时，按配置为新的广告请求附带已缓存广告的竞价信息
     *
     * @param worker 广告配置器
     */
    public void reportAutoBidding(AdWorker worker) {
        if (worker == null) {
            return;
        }
        String adPosId = worker.getAdPosId();
        PositionConfigBean mPositionBean = AdConfigCache.getPositionConfig(adPosId);
        if (mPositionBean == null) {
            return;
        }

        // 检测缓存不为空时的自动竞价配置
        if (mPositionBean.isCacheNotEmptyAutoBidding()) {
            // Looks up the high-eCPM registry by position type text first, then falls back to the
            // cache registry by pool key.
            AdLoader adLoader = AdLoaderManager.getHighEcpmRegistry().getLoader(worker.getAdPositionTypeText());
            if (adLoader == null) {
                adLoader = AdLoaderManager.getCacheRegistry().getLoader(worker.getPoolKey());
            }
            if (adLoader == null) {
                return;
            }
            AdWorker newWorker = AdWorker.copyWorkerStatic(worker);
            // The record carries the cached loader's position ID as name, source type as title,
            // eCPM as weight, priority as tag and cache time as timestamp.
            TrackRecord recordLoader = new TrackRecord();
            recordLoader.setName(adLoader.getPositionId());
            recordLoader.setTitle(adLoader.getSource().getSourceType());
            recordLoader.setWeight(adLoader.getEcpm());
            recordLoader.setTag(adLoader.getStatisticsAdBean().getPriority());
            recordLoader.setTimestamp(adLoader.getCacheTime());
            newWorker.setCache(recordLoader);
        }
    }

    // ==================== 内部方法 ====================

    /**
     * 分发预加载广告
     *
     * @param preLoad 预加载配置
     */
    public final void dispatchPreLoad(PreLoadBean preLoad) {
        if (!AdConfigManager.isInitialized()) {
            return;
        }

        int sdkSwitchMaxQueue = preLoad.adLoadQueueSize;
        // The queue size is stored so that startPreload can later pass it to refreshItems.
        loadQueueSize = sdkSwitchMaxQueue;

        List<PreLoadBean.AdConfigBean> configs = preLoad.positionList;
        // With no positions there is nothing to load, so it goes straight to high-eCPM preloading,
        // which still waits for pendingConfigs to be empty.
        if (configs.isEmpty()) {
            startPreload();
            return;
        }

        // Example: 5 configs with queue size 3 gives 3 passes. Each pass takes the current head,
        // because loadAd removes it from configs.
        int loadSize = Math.min(configs.size(), sdkSwitchMaxQueue);

        for (int i = 0; i < loadSize; i++) {
            // A skipped config makes loadAd recurse into loadFirstAd, so one pass can use up
            // several entries and empty the list early.
            if (configs.isEmpty()) {
                return;
            }
            PreLoadBean.AdConfigBean firstConfig = configs.get(0);
            loadAd(configs, firstConfig);
        }
    }

    /**
     * 加载第一个广告
     */
    public final void loadFirstAd(List<PreLoadBean.AdConfigBean> configs) {
        if (!configs.isEmpty()) {
            PreLoadBean.AdConfigBean config = configs.get(0);
            loadAd(configs, config);
        }
    }

    /**
     * Runs only when no config is loading. The compare-and-set makes refreshItems run at most
     * once, since nothing here clears isPreloading.
     */
    public final void startPreload() {
        if (!pendingConfigs.isEmpty()) {
            return;
        }
        if (isPreloading.compareAndSet(false, true)) {
            HighEcpmLoader.obtainInstance().refreshItems(loadQueueSize);
        }
    }

    /**
     * The read lock lets concurrent lookups run while excluding writers.
     */
    public final boolean isPendingKey(String poolKey) {
        try {
            lock.readLock().lock();
            return pendingKeys.contains(poolKey);
        } finally {
            lock.readLock().unlock();
        }
    }

    public final void addPendingKey(String poolKey) {
        lock.writeLock().lock();
        try {
            pendingKeys.add(poolKey);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public final void removePendingKey(String poolKey) {
        lock.writeLock().lock();
        try {
            pendingKeys.remove(poolKey);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Returns false when the key was already present.
     */
    private boolean tryAddPendingKey(String poolKey) {
        lock.writeLock().lock();
        try {
            return pendingKeys.add(poolKey);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 加载广告
     */
    public final void loadAd(List<PreLoadBean.AdConfigBean> configs, PreLoadBean.AdConfigBean loadConfig) {

        String adPosId = loadConfig.adPosId;
        String vAdPosId = loadConfig.vAdPosId;
        // Example: an empty vAdPosId makes the pool key adPosId.
        String poolKey = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;

        // 检查缓存
        if (AdLoaderManager.getCacheRegistry().hasLoader(poolKey)) {
            // This pool already has a cached loader, so the config is dropped and the next head is
            // tried.
            configs.remove(loadConfig); // 移除当前配置
            loadFirstAd(configs); // 加载下一个
            return;
        }

        // 检查重复
        if (!tryAddPendingKey(poolKey)) {
            // Another load already holds this key, so the config is skipped the same way.
            configs.remove(loadConfig); // 移除当前配置
            loadFirstAd(configs); // 加载下一个
            return;
        }

        // 添加到pendingKeys和pendingConfigs
        SceneAdRequest adRequest = new SceneAdRequest(adPosId);

        // The request always uses adPosId, even when the pool key is vAdPosId.
        AdWorker adWorker = new AdWorker(AdConfigManager.getApplication(), adRequest, new AdWorkerParams(), new AdLogListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The key and config are released before moving on. This lets the next load reuse
                // the key, and lets startPreload see an empty pendingConfigs after the last
                // completion.
                removePendingKey(poolKey);
                pendingConfigs.remove(loadConfig);
                // 加载下一个配置
                loadFirstAd(configs);
                // 加载中列表为空时启动高价值预加载
                startPreload();
            }

            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                removePendingKey(poolKey);
                pendingConfigs.remove(loadConfig);
                // 加载下一个配置
                loadFirstAd(configs);
                // 加载中列表为空时启动高价值预加载
                startPreload();
            }
        });

        // Removing the config before the request makes the callbacks' loadFirstAd pick the next
        // entry. Adding it to pendingConfigs holds off startPreload until it finishes.
        configs.remove(loadConfig); // 移除当前配置
        pendingConfigs.add(loadConfig); // 添加到加载中列表

        // 发起请求
        if (!TextUtils.isEmpty(vAdPosId)) {
            // A virtual position ID uses loadPushCacheSafe; otherwise loadPushCache is used.
            adWorker.loadPushCacheSafe();
        } else {
            adWorker.loadPushCache();
        }
    }
}
