package unnamed;

import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 高价广告加载器。
 */
public final class HighEcpmLoader {

    public static final String logTag = StringDecryptor.decrypt("");

    /**
     * 待处理的广告位配置列表（成功+错误类型的广告位）
     */
    public List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();

    /**
     * 记录正在加载中的广告位 key
     */
    public final Set<String> activePoolIds = new HashSet<>();

    /**
     * 记录每个广告位的重试次数
     * key: 广告位 ID, value: 重试次数
     */
    public final Map<String, Integer> retryCounts = new HashMap<>();

    /**
     * 正在等待重试定时器的广告位 ID，防止重复调度同一广告位的定时器
     */
    public final Set<String> scheduledIds = Collections.synchronizedSet(new HashSet<>());

    /**
     * 高价广告配置请求开始时间
     */
    public long requestStartTime;
    /**
     * 高价广告配置请求结束时间
     */
    public long requestEndTime;
    /**
     * 高价广告配置缓存时间戳
     */
    public long cacheTime;

    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public static class InstanceHolder {
        public static final HighEcpmLoader INSTANCE = new HighEcpmLoader();

        public static HighEcpmLoader getInstance() {
            return INSTANCE;
        }
    }

    public static HighEcpmLoader obtainInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 拉取配置后加载 refreshCount 个广告位的广告
     *
     * @param refreshCount 加载数量
     */
    public void refreshItems(int refreshCount) {
        StringDecryptor.decrypt("");
        fetchPositionList(new ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onFail(String errorMsg) {
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + errorMsg;
            }

            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> bean) {
                handleItems(bean);
            }

            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                pendingItems = items;
                showPendingItems(refreshCount);
            }
        });
    }

    /**
     * 拉取配置并加载指定广告位的广告
     *
     * @param positionId 广告位 ID
     */
    public void fetchPositionConfig(String positionId) {
        String startMessage = StringDecryptor.decrypt("") + positionId;
        fetchPositionList(new ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onFail(String errorMsg) {
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + errorMsg;
            }

            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> bean) {
                handleItems(bean);
            }

            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                if (items == null || items.isEmpty()) {
                    StringDecryptor.decrypt("");
                    String message = StringDecryptor.decrypt("") + positionId + StringDecryptor.decrypt("");
                    return;
                }

                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                    if (!positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        continue;
                    }
                    loadAd(item);
                    return;
                }
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + positionId + StringDecryptor.decrypt("");
            }
        });
    }

    /**
     * 获取高价广告配置列表
     * <p>
     * 策略：
     * 1. 缓存存在且未超过 12 小时，直接使用缓存的配置
     * 2. 否则调用接口获取广告位配置，成功后把最新数据更新到缓存中
     * 3. 请求失败后，如果缓存中有之前的广告位，直接使用缓存的广告位配置
     *
     * @param listener 回调监听器
     */
    public final void fetchPositionList(ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener) {
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cachedConfig = AdConfigCache.getHighEcpmConfig();
        if (System.currentTimeMillis() - cacheTime > 1000L * 60 * 60 * 12 || cachedConfig == null) {
            ConfigRequester.getInstance(AdConfigManager.getApplication()).fetchHighEcpmConfig(new ICommonRequestListener<HighEcpmPositionConfigBean>() {
                @Override
                public void onFail(String errorMsg) {
                    requestEndTime = System.currentTimeMillis();
                    ApiErrorResult result = new ApiErrorResult();
                    result.errorType = StringDecryptor.decrypt("");
                    result.resultInfo = errorMsg;
                    // 上报高价广告配置接口请求失败
                    StatisticsReporter.report(result);

                    // 判断缓存中是否有之前的广告位
                    if (cachedConfig != null) {
                        // 使用缓存的广告位配置
                        listener.onSuccess(collectItems(cachedConfig));
                    } else {
                        listener.onFail(errorMsg);
                    }
                }

                @Override
                public void onSuccess(HighEcpmPositionConfigBean bean) {
                    cacheTime = System.currentTimeMillis();
                    requestEndTime = System.currentTimeMillis();
                    listener.onSuccess(collectItems(bean));
                    AdConfigCache.saveHighEcpmConfig(bean);
                }
            });
        } else {
            requestEndTime = System.currentTimeMillis();
            listener.onSuccess(collectItems(cachedConfig));
        }
    }

    /**
     * 从接口拉取最新配置并加载指定广告位的广告
     *
     * @param positionId 广告位 ID
     */
    public void fetchPosition(String positionId) {
        String startMessage = StringDecryptor.decrypt("") + positionId;
        fetchPositionListFromNetwork(new ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onFail(String errorMsg) {
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + errorMsg;
            }

            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> bean) {
                handleItems(bean);
            }

            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                if (items == null || items.isEmpty()) {
                    StringDecryptor.decrypt("");
                    String message = StringDecryptor.decrypt("") + positionId + StringDecryptor.decrypt("");
                    return;
                }

                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                    if (!positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        continue;
                    }
                    loadAd(item);
                    return;
                }
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + positionId + StringDecryptor.decrypt("");
            }
        });
    }

    /**
     * 获取高价广告配置列表
     * 每次都启动新请求获取最新配置，请求失败时才使用缓存
     *
     * @param listener 回调监听器
     */
    public final void fetchPositionListFromNetwork(ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener) {
        requestStartTime = System.currentTimeMillis();
        // 获取缓存的广告位（作为降级方案）
        final HighEcpmPositionConfigBean cachedConfig = AdConfigCache.getHighEcpmConfig();

        // 每次都请求接口获取最新配置
        ConfigRequester.getInstance(AdConfigManager.getApplication()).fetchHighEcpmConfig(new ICommonRequestListener<HighEcpmPositionConfigBean>() {
            @Override
            public void onFail(String errorMsg) {
                requestEndTime = System.currentTimeMillis();
                ApiErrorResult result = new ApiErrorResult();
                result.errorType = StringDecryptor.decrypt("");
                result.resultInfo = errorMsg;
                // 上报高价广告配置接口请求失败
                StatisticsReporter.report(result);

                // 判断缓存中是否有之前的广告位
                if (cachedConfig != null) {
                    // 使用缓存的广告位配置
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    listener.onSuccess(collectItems(cachedConfig));
                } else {
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    listener.onFail(errorMsg);
                }
            }

            @Override
            public void onSuccess(HighEcpmPositionConfigBean bean) {
                cacheTime = System.currentTimeMillis();
                requestEndTime = System.currentTimeMillis();
                listener.onSuccess(collectItems(bean));
                AdConfigCache.saveHighEcpmConfig(bean);
            }
        });
    }

    /**
     * 收集所有高价广告配置项
     *
     * @param bean 高价广告配置bean
     * @return 所有高价广告配置项列表
     */
    public final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean bean) {
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems = new ArrayList<>();

        // 添加成功类型的广告位
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> successItems = bean.successConfigItems;
        if (successItems != null && !successItems.isEmpty()) {
            configItems.addAll(successItems);
        }

        // 添加错误类型的广告位
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorItems = bean.errorConfigItems;
        if (errorItems != null && !errorItems.isEmpty()) {
            configItems.addAll(errorItems);
        }

        return configItems;
    }

    /**
     * 判断某个广告池是否正在加载中
     *
     * @param key 广告池标识
     * @return true: 正在加载中, false: 未加载
     */
    public final boolean isPoolActive(String key) {
        try {
            // 获取读锁
            lock.readLock().lock();
            return activePoolIds.contains(key);
        } finally {
            // 释放锁
            lock.readLock().unlock();
        }
    }

    /**
     * 标记某个广告池正在加载中
     *
     * @param key 广告池标识
     */
    public final void markActive(String key) {
        // 获取写锁
        lock.writeLock().lock();
        try {
            activePoolIds.add(key);
        } finally {
            // 释放锁
            lock.writeLock().unlock();
        }
    }

    /**
     * 取消广告池的加载标记
     * <p>
     * 标记移除后，外部调用 {@link #fetchPositionConfig(String)} 才能触发该广告位的加载。
     *
     * @param key 广告池标识
     */
    public final void removeActivePoolId(String key) {
        // 获取写锁
        lock.writeLock().lock();
        try {
            activePoolIds.remove(key);
        } finally {
            // 释放锁
            lock.writeLock().unlock();
        }
    }

    /**
     * 按顺序加载第一个待处理广告
     * <p>
     * 如果待处理列表为空，则不进行加载操作。
     */
    public final void loadFirstItem() {
        if (pendingItems.isEmpty()) {
            return;
        }
        requestItemAd(pendingItems.get(0));
    }

    /**
     * 请求指定广告位的广告并设置重试逻辑
     *
     * @param item 指定广告位的广告
     */
    public final void requestItemAd(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        final String poolKey = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();

        if (isPoolActive(poolKey)) {
            String message = StringDecryptor.decrypt("") + poolKey + StringDecryptor.decrypt("") + poolId;
            pendingItems.remove(item);
            loadFirstItem();
        } else {
            SceneAdRequest adRequest = new SceneAdRequest(poolId);

            AdWorker adWorker = new AdWorker(AdConfigManager.getApplication(), adRequest, new AdWorkerParams(),
                    new AdLogListener() {
                        @Override
                        public void onAdFailed(String reason) {
                            // 加载失败后自动加载下一个
                            StringDecryptor.decrypt("");
                            String message = StringDecryptor.decrypt("") + poolKey + StringDecryptor.decrypt("") + poolId;
                            loadFirstItem();
                            removeActivePoolId(poolKey);

                            // 如果该广告位有广告或竞价广告配置，则调度重新加载该广告位
                            ArrayList<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                            ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                            if ((adConfig != null && !adConfig.isEmpty()) || (bidConfigs != null && !bidConfigs.isEmpty())) {
                                scheduleLoad(poolKey);
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            // 加载成功后自动加载下一个
                            StringDecryptor.decrypt("");
                            String message = StringDecryptor.decrypt("") + poolKey + StringDecryptor.decrypt("") + poolId;
                            loadFirstItem();
                            removeActivePoolId(poolKey);

                            scheduleLoad(poolKey);
                        }
                    });
            String message = StringDecryptor.decrypt("") + poolKey + StringDecryptor.decrypt("") + poolId;
            adWorker.setLogTag(StringDecryptor.decrypt("") + poolId);
            adWorker.loadHighEcpm(item, requestStartTime, requestEndTime);
            pendingItems.remove(item);
            markActive(poolKey);
        }
    }

    /**
     * 重试加载指定广告位ID的广告
     *
     * @param positionId 广告位ID
     */
    private void retryPosition(String positionId, int retry) {
        scheduledIds.remove(positionId);

        if (AdLoaderManager.getHighEcpmRegistry().hasLoader(positionId)) {
            // 该广告位已有广告缓存，停止重试调度
            return;
        }

        setRetryCount(positionId, retry + 1);
        fetchPositionConfig(positionId);
    }

    /**
     * 调度广告位的延时重新加载：已有缓存或已在等待中则跳过，<br/>
     * 否则按重试次数计算延时后创建定时器。
     *
     * @param positionKey 广告位标识
     */
    public final void scheduleLoad(String positionKey) {
        if (AdLoaderManager.getHighEcpmRegistry().hasLoader(positionKey)) {
            return;
        }
        if (scheduledIds.contains(positionKey)) {
            String message = StringDecryptor.decrypt("") + positionKey + StringDecryptor.decrypt("");
            return;
        }
        int polled = getRetryCount(positionKey);
        int delay = computeRetryDelay(polled);
        String message = StringDecryptor.decrypt("") + positionKey + StringDecryptor.decrypt("") + delay;
        int finalPolled = polled;
        ThreadUtils.runInUIThreadDelayed(() -> retryPosition(positionKey, finalPolled), delay);
        scheduledIds.add(positionKey);
    }

    /**
     * 按指定数量加载待处理广告位的广告<br>
     * <p>
     * 自动过滤掉已有广告池缓存的项<br/>
     * 过滤后如果列表为空则停止加载新广告请求
     *
     * @param count 加载的广告数
     */
    public final void showPendingItems(int count) {
        if (pendingItems == null || pendingItems.isEmpty()) {
            StringDecryptor.decrypt("");
            return;
        }
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> toRemove = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
            if (AdLoaderManager.getHighEcpmRegistry().hasLoader(String.valueOf(item.getAdPositionType()))) {
                toRemove.add(item);
            }
        }
        pendingItems.removeAll(toRemove);

        if (pendingItems.isEmpty()) {
            StringDecryptor.decrypt("");
            return;
        }
        int showCount = pendingItems.size() >= count ? count : pendingItems.size();
        for (int i = 0; i < showCount; i++) {
            if (pendingItems.isEmpty()) {
                return;
            }
            requestItemAd(pendingItems.get(0));
        }
    }

    /**
     * 对指定广告位加载广告
     *
     * @param item 待加载的广告位配置
     */
    public final void loadAd(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        final String poolKey = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        SceneAdRequest adRequest = new SceneAdRequest(poolId);

        if (isPoolActive(poolKey)) {
            String message = StringDecryptor.decrypt("") + poolKey + StringDecryptor.decrypt("") + poolId;
            return;
        }

        AdWorker adWorker = new AdWorker(AdConfigManager.getApplication(), adRequest, null,
                new AdLogListener() {
                    @Override
                    public void onAdFailed(String reason) {
                        StringDecryptor.decrypt("");
                        String message = StringDecryptor.decrypt("") + poolId;
                        removeActivePoolId(poolKey);
                        scheduleLoad(poolKey);
                    }

                    @Override
                    public void onAdLoaded() {
                        StringDecryptor.decrypt("");
                        String message = StringDecryptor.decrypt("") + poolId;
                        removeActivePoolId(poolKey);
                        scheduleLoad(poolKey);
                    }
                });
        String message = StringDecryptor.decrypt("") + poolId;
        adWorker.loadHighEcpm(item, requestStartTime, requestEndTime);
        markActive(poolKey);
    }

    /**
     * 获取指定广告位ID的重试次数
     * <p>
     * 如果该广告位ID首次请求，不存在则默认为0<br />
     * 如果存在，则返回当前的重试次数
     *
     * @param positionId 广告位ID
     * @return 重试次数
     */
    public final int getRetryCount(String positionId) {
        if (!retryCounts.containsKey(positionId)) {
            retryCounts.put(positionId, 0);
        } else {
            if (retryCounts.get(positionId) == null) {
                retryCounts.put(positionId, 0);
            }
        }
        int retry = retryCounts.get(positionId);
        return retry;
    }

    /**
     * 为指定广告位ID设置重试次数
     *
     * @param positionId 广告位ID
     * @param retry      重试次数
     */
    public final void setRetryCount(String positionId, int retry) {
        retryCounts.put(positionId, retry);
    }

    /**
     * 计算指定广告位的重试延时时间（单位：毫秒）<br/>
     * 延时随重试次数按对数增长。
     *
     * @param retry 重试次数
     * @return 重试延时时间（毫秒）
     */
    public static int computeRetryDelay(int retry) {
        return (int) ((71.45003445257866 * Math.log(0.5615468709932208 * (34 + retry)) - 179.9974132387273) * 1000);
    }
}
