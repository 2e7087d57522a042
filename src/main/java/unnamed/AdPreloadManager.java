/*
 * Keeps loaded ad loaders cached by ad product id, with their load times, and allows at most five
 * loads in flight, queueing any further requests. preloadAd returns early when a fresh cached
 * loader or an in-flight request for the same id exists; otherwise it builds an AdWorker, records
 * the request as pending and starts the load. The success and failure callbacks both free the
 * pending slot, start the next queued request against the top activity, and call refreshExpired.
 * refreshExpired reloads expired cache entries only when nothing is pending or queued, and at most
 * once per expiry interval. All callers share one instance from getInstance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理器
 * <p>
 * 提供广告数据的预加载功能。
 * 实现基于请求队列的预加载调度和缓存过期刷新。
 *
 */
public class AdPreloadManager {

    public static final String logTag = StringDecryptor.decrypt("");

    /**
     * Keyed by ad product id; holds the toCache() form of the loader from the last successful load
     * for that id, which is overwritten on the next success.
     */
    public ConcurrentMap<String, AdLoader> loaderCache = new ConcurrentHashMap<>();
    /**
     * Time of the last successful load per product id; isExpired treats a missing entry as
     * expired.
     */
    public ConcurrentMap<String, Long> timestamps = new ConcurrentHashMap<>();
    /**
     * In-flight requests, at most five when started through preloadAd; add, remove and iteration
     * go through pendingLock because HashSet is not thread-safe.
     */
    public volatile Set<SceneAdRequest> pendingRequests = new HashSet<>();
    public ReadWriteLock pendingLock = new ReentrantReadWriteLock();
    /**
     * FIFO of requests deferred by the five-load cap; each load callback takes one request from
     * it.
     */
    public Queue<SceneAdRequest> requestQueue = new LinkedBlockingQueue<>();
    /**
     * Starts at 0, so the first refreshExpired call always passes the interval check.
     */
    public volatile long lastCheckTime;
    /**
     * Static, so one value is shared by every instance; the default is 45 minutes, which is
     * 2,700,000 ms.
     */
    public static long cacheExpireMillis = TimeUnit.MINUTES.toMillis(45);

    public static volatile AdPreloadManager tempPoint;

    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * other threads.
     */
    public static AdPreloadManager getInstance() {
        if (tempPoint == null) {
            synchronized (AdPreloadManager.class) {
                if (tempPoint == null) {
                    tempPoint = new AdPreloadManager();
                }
            }
        }
        return tempPoint;
    }

    /**
     * For example, 10 gives 600,000 ms; this changes both the cache lifetime in isExpired and the
     * minimum gap between refreshExpired runs.
     */
    public void setCacheExpiryMinutes(int minutes) {
        cacheExpireMillis = TimeUnit.MINUTES.toMillis(minutes);
    }
    /**
     * 添加请求到队列
     */
    public final void enqueue(SceneAdRequest request) {
        // Nothing is deduplicated here; the same id can be queued more than once, and preloadAd
        // repeats its checks when the request is polled.
        requestQueue.add(request);
    }

    public void preload(Activity activity, SceneAdRequest request) {
        preloadAd(activity, request, false);
    }

    /**
     * 加载广告到缓存
     */
    public void preloadAd(Activity activity, SceneAdRequest request, boolean cacheForce) {
        // A request with no usable activity is dropped and not queued, so it is only retried when
        // some caller passes it in again.
        if (activity == null || activity.getApplicationContext() == null) {
            StringDecryptor.decrypt("");
            return;
        }
        String adProductId = request.getAdProductId();
        AdLoader existingLoader = loaderCache.get(adProductId);
        // With a load at time t and the default expiry, a call at t+44 min returns here, and a
        // call at t+45 min goes on to reload.
        if (existingLoader != null && !isExpired(adProductId)) {
             String logMsg = StringDecryptor.decrypt("") + adProductId;
            return;
        }

        // 检查正在加载的请求中是否存在相同ID的请求
        if (containsRequest(request)) {
             String logMsg = StringDecryptor.decrypt("") + adProductId;
            return;
        }

        // 如果正加载数量达上限,添加到请求队列
        if (pendingRequests.size() >= 5) {
            // When five loads are already in flight, the sixth request waits here until a callback
            // polls it.
            enqueue(request);
            String logMsg = StringDecryptor.decrypt("") + adProductId;
            return;
        }
         String logMsg = StringDecryptor.decrypt("") + adProductId;
        // 创建 加载参数 用于设置加载行为
        AdWorkerParams params = new AdWorkerParams();
        // 创建 加载工作者 执行核心加载逻辑
        params.setUseCache(true);
        // The cache is always used; only forcing it depends on the caller's flag.
        params.setForceCache(cacheForce);
        final AdWorker worker = new AdWorker(activity, request, params);

        // Both outcomes remove the pending entry before polling the queue, so the freed slot
        // counts toward the cap and the same id is not seen as a duplicate.
        worker.setListener(new AdLogListener() {
            @Override
            public void onAdLoaded() {
                //加载成功后处理逻辑
                AdLoader currentLoader = worker.getCurrentLoader();
                if (currentLoader != null) {
                    // The timestamp is written right after the loader, so isExpired measures age
                    // from this success.
                    loaderCache.put(adProductId, currentLoader.toCache());
                    timestamps.put(adProductId, System.currentTimeMillis());
                    StringDecryptor.decrypt("");
                     String logMsg = StringDecryptor.decrypt("") + adProductId;
                    // 预加载成功,移除pendingRequests
                    removePendingByProductId(adProductId);
                    // 预加载成功,继续加载下一个
                    pollAndPreload();
                    // 检查缓存是否过期
                    refreshExpired();
                }
            }

            // Nothing is cached on failure, so a later preload for this id tries again.
            @Override
            public void onAdFailed(String error) {
                // 预加载失败,移除pendingRequests
                removePendingByProductId(adProductId);
                // 预加载失败,继续加载下一个
                pollAndPreload();
                StringDecryptor.decrypt("");
                 String logMsg = StringDecryptor.decrypt("") + adProductId;
                // 检查缓存是否过期
                refreshExpired();
            }
        });
        // 加入正在加载集合
        addPendingRequest(request);
        // The request is marked pending before load() starts, so a completion callback that
        // removes it finds the entry.
        worker.load();
    }

    /**
     * 记录正在加载
     */
    public final void addPendingRequest(SceneAdRequest request) {
        pendingLock.writeLock().lock();
        try {
            pendingRequests.add(request);
        } finally {
            pendingLock.writeLock().unlock();
        }
    }

    /**
     * 轮询执行预加载
     */
    public final void pollAndPreload() {
        // With no top activity, the queue is left untouched until a later callback; a polled
        // request with an empty product id is discarded.
        Activity localActivity = ActivityUtils.getTopActivity();
        if (null != localActivity){
            SceneAdRequest request = requestQueue.poll();
            if (null != request){
                String adProductId = request.getAdProductId();
                if (!TextUtils.isEmpty(adProductId)){
                    preload(localActivity, request);
                }
            }
        }
    }

    /**
     * 判断正在加载的请求中是否存在相同ID的请求
     */
    public final boolean containsRequest(SceneAdRequest request) {
        boolean contains = false;
        pendingLock.readLock().lock();
        try {
            for (SceneAdRequest r : pendingRequests) {
                // Requests are compared only by product id, so two different request objects with
                // the same id count as duplicates.
                if (r.getAdProductId().equals(request.getAdProductId())) {
                    contains = true;
                    break;
                }
            }
        } finally {
            pendingLock.readLock().unlock();
        }

        return contains;
    }

    /**
     * 判断缓存是否过期
     * @param key 缓存key
     * @return true-已过期，false-未过期
     */
    public final boolean isExpired(String key) {
        Long ts = timestamps.get(key);
        // Example: ts = 1,000,000, now = 3,700,000 and an expiry of 2,700,000 give a difference
        // equal to the limit, so the entry is expired.
        return ts == null || (System.currentTimeMillis() - ts) >= cacheExpireMillis;
    }

    /**
     * 移除指定productId的pending请求
     */
    public final void removePendingByProductId(String productId) {
        pendingLock.writeLock().lock();
        try {
            // Matches are collected first and removed afterwards, because removing from a HashSet
            // while iterating over it would throw ConcurrentModificationException.
            List<SceneAdRequest> toRemove = new ArrayList<>();
            for (SceneAdRequest request : pendingRequests) {
                if (request.getAdProductId().equals(productId)) {
                    toRemove.add(request);
                }
            }
            pendingRequests.removeAll(toRemove);
        } finally {
            pendingLock.writeLock().unlock();
        }
    }

    /**
     * 检查缓存中的广告是否到达过期时间,是则重新预加载
     */
    public final void refreshExpired() {
        long now = System.currentTimeMillis();
        // Rate limit: a call within one expiry interval of the last completed check does nothing.
        if (now - lastCheckTime < cacheExpireMillis) return;
        // 正在加载为空、将要加载队列为空才刷新
        int pendingSize = pendingRequests.size();
        int queueSize = requestQueue.size();
        // lastCheckTime is set only when the manager is idle, so a call made while loads are busy
        // leaves it unchanged and a later call can try again.
        if (pendingSize == 0 && queueSize == 0) {
            StringDecryptor.decrypt("");
            lastCheckTime = now;
            // 遍历 loaderCache
            Iterator<String> iterator = loaderCache.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                AdLoader loader = loaderCache.get(key);
                // 1. loader不为 null 且未过期则跳过
                if (loader != null && !isExpired(key)) {
                    continue;
                }
                Activity activity = ActivityUtils.getTopActivity();
                if (null == activity){
                    continue;
                }
                // 3. 使用缓存 loader 的请求重新预加载
                AdLoader newLoader = loaderCache.get(key);
                if (newLoader != null) {
                    // Each reload reuses the request stored in the cached loader; once five
                    // reloads are pending, preloadAd queues the remaining ones.
                    preload(activity, newLoader.getSceneAdRequest());  // ← 这里开始正常 preload
                }
            }
        }
    }

}
