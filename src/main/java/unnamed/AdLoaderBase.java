/*
 * Abstract node of an ad-loading chain. Subclasses fill mChain through addLoader and start loading
 * in loadAll, and each loader reports back to this node as its load observer. The node keeps the
 * chosen ad in mLoader and looks down the mParent links when it has none. show marks this node and
 * every node after it as shown before handing the ad to the activity. release detaches the
 * loaders, so results that arrive later reach no node.
 */
package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

/**
 * 加载链上的一个节点：持有一串广告加载器（mChain），在等待时间内选出可展示的广告，
 * 选不出时交给下一个节点（mParent）
 */
public abstract class AdLoaderBase implements AdLoader.AdLoadObserver {

    public final AdLoaderConfig config;

    public String mLogTag;

    public String mLoaderTag;

    public AdWorker mAdWorker;

    /** 本节点没有广告时接手的节点，即加载链的下一个 */
    public AdLoaderBase mParent;

    public AdLoader mChain;

    public boolean mSucceed;

    public boolean mStarted;

    public String mRequestKey;

    public String mRequestId;

    /** 等待广告结果的毫秒数 */
    public long mRequestDelay;

    public IAdListener2 mAdListener;

    /** 广告缓存池的 key */
    public String positionKey;

    /** 选中展示的广告 */
    public AdLoader mLoader;

    public boolean mShown;

    public boolean mFailed;

    public boolean mReleased;

    public AdLoaderBase(AdLoaderConfig config) {
        this.config = config;
        mAdWorker = config.getWorker();
        mAdListener = config.getListener();
        // The request key and the request id both start as the session id.
        mRequestKey = config.getSessionId();
        mRequestId = config.getSessionId();
        // Pool key: with no worker, the ad id; otherwise the worker's current pool key, or its
        // default pool key when the current one is null.
        positionKey = mAdWorker == null ? config.getAdId()
                : mAdWorker.getCurrentPoolKey() != null ? mAdWorker.getCurrentPoolKey() : mAdWorker.getPoolKey();
        // Class name plus request count, e.g. a subclass FooLoader on request 2 gets "FooLoader2".
        mLoaderTag = getClass().getSimpleName() + config.getRequestCount();
        mLogTag = StringDecryptor.decrypt("") + config.getAdId();
    }

    public abstract void loadAll();

    public abstract AdLoader getFallbackLoader();

    /** 开始加载 */
    public void begin() {
        // Subclasses start loading in loadAll; begin adds nothing of its own.
        loadAll();
    }

    public AdWorker getAdWorker() {
        return mAdWorker;
    }

    public AdWorker getWorker() {
        return mAdWorker;
    }

    /**
     * Same fallback as positionKey: the worker's position id, else the config's ad id.
     */
    public String getPositionConfigKey() {
        return mAdWorker != null ? mAdWorker.getAdPosId() : config.getAdId();
    }

    /** 缓存池空了时是否可以为这个广告位自动补充 */
    public boolean isAutoPushEnabled() {
        return mAdWorker != null && !mAdWorker.isDestroyed();
    }

    public boolean isStopped() {
        // A node with no worker counts as stopped, as does a released node or one whose worker is
        // destroyed.
        return mReleased || mAdWorker == null || mAdWorker.isDestroyed();
    }

    public void setWaitTimeout(int timeout) {
        mRequestDelay = timeout;
    }

    /**
     * Both this and getDelay return the timeout last set through setWaitTimeout.
     */
    public long getBestWaitingTime() {
        return mRequestDelay;
    }

    public long getDelay() {
        return mRequestDelay;
    }

    public int getLevel() {
        return config.getRequestCount();
    }

    /** 把广告加到本节点的加载串末尾 */
    public void addLoader(AdLoader loader) {
        // Becoming the observer ties the loader's results to this node. Clearing its next link
        // keeps a loader from dragging the rest of another chain in with it.
        loader.loadObserver = this;
        loader.setNextLoader(null);
        if (mChain == null) {
            // index is the position in the chain: the first loader gets 0 and each later one gets
            // last.index + 1, so the third loader added gets 2.
            loader.index = 0;
            mChain = loader;
            return;
        }
        AdLoader last = mChain;
        // Walks to the current tail to append, keeping the order in which loaders were added.
        while (last.getNextLoader() != null) {
            last = last.getNextLoader();
        }
        loader.index = last.index + 1;
        last.setNextLoader(loader);
    }

    /**
     * linkNext and attachFallback both set mParent, so a later call replaces the earlier link.
     */
    public void linkNext(AdLoaderBase next) {
        mParent = next;
    }

    public void attachFallback(AdLoaderBase fallback) {
        mParent = fallback;
    }

    public AdLoaderBase getNext() {
        return mParent;
    }

    public boolean isAllLoaded() {
        // An empty chain counts as fully loaded, since nothing is still loading.
        for (AdLoader loader = mChain; loader != null; loader = loader.getNextLoader()) {
            if (!loader.mHasLoadResult) {
                return false;
            }
        }
        return true;
    }

    public boolean hasLoadingLoader() {
        return !isAllLoaded();
    }

    /** 本节点的广告都没有结果可用 */
    public void notifyFallback(boolean failed) {
        mFailed = failed;
    }

    public boolean isFinished() {
        // A node counts as finished once it is shown, or once notifyFallback has marked it failed.
        return mShown || mFailed;
    }

    /** 记下要展示的广告 */
    public boolean checkLoader(AdLoader loader) {
        // Missing or failed loaders are refused, and mLoader keeps its previous value.
        if (loader == null || !loader.loadSucceed) {
            return false;
        }
        mLoader = loader;
        return true;
    }

    /** 本节点没有广告时，从缓存池里取这个广告位的广告 */
    public AdLoader findLoader(boolean highEcpm) {
        // highEcpm chooses the high-price registry over the normal cache; both are looked up by
        // positionKey.
        AdLoaderRegistry2 registry = highEcpm ? AdLoaderManager.getHighEcpmRegistry() : AdLoaderManager.getCacheRegistry();
        return registry.removeLoader(positionKey);
    }

    /** 加载完成的广告里挑一个：按加载串的顺序取第一个成功的 */
    public AdLoader pickLoader(String requestId) {
        // The choice comes from getSucceedLoader on the chain head.
        return mChain == null ? null : mChain.getSucceedLoader();
    }

    /** 把要展示的广告放到加载串的最前面 */
    public void prepareLoader(AdLoader loader) {
        // Nothing to do when the loader is null or already at the front.
        if (loader == null || loader == mChain) {
            return;
        }
        // Unlinks the loader from its current place. If it is not in the chain, the loop ends with
        // no change and the loader is simply put in front.
        for (AdLoader prev = mChain; prev != null; prev = prev.getNextLoader()) {
            if (prev.getNextLoader() == loader) {
                prev.setNextLoader(loader.getNextLoader());
                break;
            }
        }
        loader.loadObserver = this;
        // The loader's old next link is replaced by the whole chain, so A→B→C with C chosen
        // becomes C→A→B. Indexes are left as they were.
        loader.setNextLoader(mChain);
        mChain = loader;
    }

    /** 加载成功的广告：预加载时放进缓存池 */
    public void recordLoader(AdLoader loader) {
        // Only when the worker is loading to fill the pool or the high-price pool; in a normal
        // load the ad is not put into the pool.
        if (mAdWorker != null && (mAdWorker.isLoadPushFlag() || mAdWorker.isHighEcpmFlag())) {
            mAdWorker.putLoaderToPool(positionKey, loader);
        }
    }

    public void logLoaderSelected(AdLoader loader) {
        if (mAdWorker != null) {
            mAdWorker.appendLog(mLogTag + loader.getPositionId());
        }
    }

    public void reportLoaderShow(String requestId, AdLoader loader) {
        StatisticsReporter.report(loader.getStatisticsAdBean());
    }

    /** 排在它前面的广告都失败了，这个广告才可以直接展示 */
    public boolean shouldSwitchTo(AdLoader loader) {
        // The scan stops at the loader, and any earlier loader that is still loading or has
        // succeeded blocks it. For example, with A failed, B loading and C loaded, C must wait for
        // B.
        for (AdLoader current = mChain; current != null && current != loader; current = current.getNextLoader()) {
            if (!current.mHasLoadResult || current.loadSucceed) {
                return false;
            }
        }
        // If the loader is not in the chain, every loader in the chain must have failed before its
        // own success counts.
        return loader.loadSucceed;
    }

    public void release() {
        // Set first so isStopped turns true. Clearing each observer keeps load results that arrive
        // later from calling back into this node.
        mReleased = true;
        for (AdLoader loader = mChain; loader != null; loader = loader.getNextLoader()) {
            loader.loadObserver = null;
        }
    }

    /** 选中的广告；本节点没有时看下一个节点 */
    public AdLoader getLoader() {
        if (mLoader != null) {
            return mLoader;
        }
        // Recurses down mParent, so the first node in the run that has a chosen ad supplies it.
        return mParent != null ? mParent.getLoader() : null;
    }

    public boolean isReady() {
        AdLoader loader = getLoader();
        // Only this node's mShown is checked; markShown sets the flag along the whole run.
        return loader != null && !mShown && !loader.isHasTransferShow() && !loader.isCacheExpired();
    }

    public void markShown() {
        // Marks this node and every node after it, so the fallback nodes also count as shown and
        // their isReady returns false.
        for (AdLoaderBase node = this; node != null; node = node.mParent) {
            node.mShown = true;
        }
    }

    public void show(Activity activity, int adPosType) {
        AdLoader loader = getLoader();
        // A missing or already-shown ad reports a show failure with code -1, and no node is marked
        // shown.
        if (loader == null || loader.isHasTransferShow()) {
            if (mAdListener != null) {
                mAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecryptor.decrypt("")));
            }
            return;
        }
        markShown();
        // The counts are recorded before loader.show, so they are kept even if the ad then fails
        // to display.
        AdCountManager.getInstance().recordLoad(loader);
        if (loader.needRecordShowCount) {
            // Only loaders flagged needRecordShowCount add to the per-source count, under their
            // config item's key.
            AdCountManager.getInstance().recordSourceCount(loader.positionConfigItem.getRecordShowCountKey());
        }
        loader.show(activity);
    }

    /**
     * No-op in this base class, so load results change nothing unless a subclass overrides it.
     */
    @Override
    public void onLoaderResult(AdLoader loader) {
    }

    @Override
    public void onLoaderFailed(AdLoader loader) {
    }
}
