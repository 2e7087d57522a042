/*
 * Runs a chain of child ad loaders (mChain, walked with getNextLoader) and picks which one to
 * show. loadAll starts every child and schedules startLoading on the main thread after
 * mRequestDelay, which acts as a deadline. Each child result goes through handleLoadResult: it
 * moves the cursor with pickLoaders, shows the first success that shouldSwitchTo accepts, and
 * otherwise keeps the lowest-weight success in bestLoader. When everything fails, the node hands
 * off to its parent or ends the request with requestAd. mStarted marks that the deadline ran and
 * mSelected marks that a loader was shown; with observers registered, events replace direct
 * completion.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.Observable;

/**
 * 承载多个广告加载器的节点
 */
public abstract class AdLoaderManager extends AdLoaderBase {

    /** 进程内的广告缓存池：按广告位、按广告位类型的高价池、按代码位共享 */
    private static final AdCachePool CACHE_POOL = new AdCachePool();

    /**
     * Unlike the two AdCachePool pools, this one is an AdLoaderCache; both getHighEcpmRegistry and
     * getRegistry return it.
     */
    private static final AdLoaderCache HIGH_ECPM_POOL = new AdLoaderCache();

    private static final AdCachePool AD_CODE_SHARE_POOL = new AdCachePool();

    public static AdLoaderRegistry2 getCacheRegistry() {
        return CACHE_POOL;
    }

    /**
     * poolKey is ignored, so every key returns the same process-wide CACHE_POOL as the no-argument
     * overload.
     */
    public static AdLoaderRegistry2 getCacheRegistry(String poolKey) {
        return CACHE_POOL;
    }

    public static AdLoaderRegistry2 getHighEcpmRegistry() {
        return HIGH_ECPM_POOL;
    }

    /**
     * poolKey is ignored here as well, and this returns the high-ECPM pool rather than the cache
     * pool.
     */
    public static AdLoaderRegistry2 getRegistry(String poolKey) {
        return HIGH_ECPM_POOL;
    }

    public static AdLoaderRegistry2 getAdCodeShareRegistry() {
        return AD_CODE_SHARE_POOL;
    }

    /**
     * Lowest-weight success seen before one could be shown; pickLoaders moves the cursor onto it
     * when it is set.
     */
    public AdLoader bestLoader;

    /**
     * Set after handleLoadResult shows a loader, or after the root runs requestAd in
     * requestFallback; it stops later successes from being shown, and nothing in this class clears
     * it.
     */
    public boolean mSelected;

    /**
     * 记录当前正在加载到第几个广告了
     */
    public final LoaderCursor loadState = new LoaderCursor();

    /**
     * Holds the delayed startLoading call; removeCallbacksAndMessages(null) in handleLoadResult
     * and release cancels that deadline.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdLoaderManager(AdLoaderConfig params) {
        super(params);
    }

    /**
     * 依次调用子节点的加载方法,加载广告
     */
    @Override
    public void loadAll() {
        // A stopped node loads nothing and falls back at once: the parent's loadAll for a child,
        // requestAd at the root.
        if (isStopped()) {
            requestFallback();
            return;
        }
        // Every child starts without waiting for the previous one, and each start increments the
        // worker's show count for mRequestKey.
        for (AdLoader loader = mChain; loader != null; loader = loader.getNextLoader()) {
            String message = mLogTag + StringDecryptor.decrypt("") + loader.getIndex() + StringDecryptor.decrypt("") + loader.getPositionId()+ StringDecryptor.decrypt("") + loader.getSource().getSourceType()+ StringDecryptor.decrypt("");
            loader.load();
            getAdWorker().incrementShowCount(mRequestKey);
        }

        // startLoading runs after mRequestDelay unless a shown success or a final failure cancels
        // it first; the cursor starts at the chain head.
        mainHandler.postDelayed(this::startLoading, mRequestDelay);
        loadState.current = mChain;
    }

    /**
     * Deadline path: sets mStarted so that later results are only recorded, then shows whatever
     * pickLoader returns for mRequestId, preparing it first.
     */
    private void startLoading(){
        mStarted = true;
        mSucceed = false;
        AdLoader loader = pickLoader(mRequestId);
        if (loader != null) {
            String message = mLogTag + StringDecryptor.decrypt("") + loader.getPositionId();
            prepareLoader(loader);
            mSucceed = true;
            showLoader(loader);
            dispatchResult();
        }
        else {
            String message = mLogTag + StringDecryptor.decrypt("");
            // With nothing to show, only the root dispatches; every node then falls back, and a
            // child does so through its parent's loadAll.
            if (mParent == null){
                dispatchResult();
            }
            requestFallback();
        }
    }

    /**
     * 子节点广告加载失败
     *
     * @param loader 加载失败的子节点
     */
    @Override
    public void onLoaderFailed(AdLoader loader) {
        String message = mLogTag + StringDecryptor.decrypt("") + loader.getIndex() + StringDecryptor.decrypt("") + loader.getPositionId() + StringDecryptor.decrypt("");
        // Failure and success share handleLoadResult, because the loader's own loadSucceed flag
        // picks the branch; dispatch follows so the request can be finished.
        handleLoadResult(loader);
        dispatchResult();
    }

    /**
     * 子节点广告有了加载结果
     *
     * @param loader 有加载结果的子节点
     */
    @Override
    public void onLoaderResult(AdLoader loader) {
        String message = mLogTag + StringDecryptor.decrypt("") + loader.getIndex() + StringDecryptor.decrypt("") + loader.getPositionId() + StringDecryptor.decrypt("");
        handleLoadResult(loader);
        dispatchResult();
    }

    /**
     * 处理子节点的加载结果,记录广告和选择展示的广告
     * @param loader 广告对象
     */
    public void handleLoadResult(AdLoader loader) {
        // Results that arrive after a stop are dropped without being recorded.
        if (isStopped()) {
            String message = mLogTag + StringDecryptor.decrypt("");
            return;
        }

        // 找出正在加载的进度
        pickLoaders();

        // 成功时,记录广告
        if (loader.loadSucceed) {
            // Every success is recorded, even one that is never shown.
            recordLoader(loader);
            // 超时后加载成功的广告
            if (mStarted) {
                String message = mLogTag + StringDecryptor.decrypt("") + loader.getIndex() + StringDecryptor.decrypt("") + loader.getPositionId() + StringDecryptor.decrypt("") + loader.getPositionId();
                // A success after the deadline is logged and reported but not shown, since
                // startLoading has already chosen.
                logLoaderSelected(loader);
                reportLoaderShow(mRequestId, loader);
                return;
            }

            // 判断是否可以直接展示广告
            boolean shouldShow = shouldSwitchTo(loader);

            // Shows at once only if nothing has been shown and shouldSwitchTo accepts the loader;
            // cancelling the deadline stops startLoading from showing a second ad.
            if (!mSelected && shouldShow) {
                mainHandler.removeCallbacksAndMessages(null);
                mSucceed = true;
                String message = mLogTag + StringDecryptor.decrypt("") + loader.getIndex() + StringDecryptor.decrypt("") + loader.getPositionId() + StringDecryptor.decrypt("") + loader.getPositionId();
                showLoader(loader);
                mSelected = true;
            } else {
                // The smaller getWeightL wins. Example: with bestLoader at weight 5, a new success
                // at 3 replaces it and one at 7 does not. This also runs when mSelected is already
                // true.
                if (bestLoader == null || bestLoader.getWeightL() > loader.getWeightL()) {
                    bestLoader = loader;
                }
                String message = mLogTag + StringDecryptor.decrypt("") + loader.getIndex() + StringDecryptor.decrypt("") + loader.getPositionId() + StringDecryptor.decrypt("") + loader.getPositionId();
                logLoaderSelected(loader);
                reportLoaderShow(mRequestId, loader);
            }
        } else {
            // Failures after the deadline change nothing.
            if (mStarted) {
                String message = mLogTag + StringDecryptor.decrypt("");
                return;
            }
            // On a failure, a deferred bestLoader gets another shouldSwitchTo check; it is
            // prepared before showing, as in startLoading.
            if (bestLoader != null && !mSelected && shouldSwitchTo(bestLoader)) {
                // 当最后都没有选中显示时,从bestLoader中选出最优的进行显示
                mainHandler.removeCallbacksAndMessages(null);
                mSucceed = true;
                String message = mLogTag + StringDecryptor.decrypt("") + bestLoader.getIndex() + StringDecryptor.decrypt("") + bestLoader.getPositionId() + StringDecryptor.decrypt("") + bestLoader.getPositionId();
                prepareLoader(bestLoader);
                showLoader(bestLoader);
                mSelected = true;
            } else if (isAllLoaded() && bestLoader == null) {
                /*
                  所有广告加载完成且没有可展示的广告
                 */
                mainHandler.removeCallbacksAndMessages(null);
                // Reached only when isAllLoaded is true and no success was kept. The !mStarted
                // check below always holds here, because the mStarted case returned earlier.
                mSucceed = false;
                notifyFallback(true);
                if (!mStarted){
                    String message = mLogTag + StringDecryptor.decrypt("");
                    requestFallback();
                }
            }
        }
    }

    /**
     * With observers, this only emits an event; otherwise it decides whether the worker should
     * finish the request for mRequestKey.
     */
    public void dispatchResult() {
        if (hasObservers()) {
            LoadEvent event = new LoadEvent(StringDecryptor.decrypt(""));
            observable.notifyObservers(event);
            return;
        }
        if (isAllLoaded()) {
            //全部加载完成了
            if (mParent == null) {
                // Only the root finishes once all children have results.
                getAdWorker().finishRequest(mRequestKey);
            }
        } else {
            // While children are still loading and nothing has succeeded, only the root finishes.
            if (hasLoadingLoader() && !mSucceed) {
                if (mParent == null) {
                    getAdWorker().finishRequest(mRequestKey);
                }
                return;
            }
            if (mStarted) {
                //已经超时的情况下，还有加载成功的广告
                if (getFallbackLoader() != null) {
                    getAdWorker().finishRequest(mRequestKey);
                    return;
                }
                if (mParent == null) {
                    getAdWorker().finishRequest(mRequestKey);
                    return;
                }
            }
            // In any other case, finish whenever a child is still loading.
            if (hasLoadingLoader()) {
                getAdWorker().finishRequest(mRequestKey);
            }
        }
    }

    /**
     * Root-level completion: success is set when checkLoader(null) is true or a ready loader
     * exists up the chain. A success or failure listener call is then posted to the UI thread, and
     * the request is finished by mRequestId.
     */
    public void requestAd() {
        if (hasObservers()) {
            LoadEvent event = new LoadEvent(StringDecryptor.decrypt(""));
            observable.notifyObservers(event);
        } else {
            if (checkLoader(null)) {
                mSucceed = true;
            }
            if (getFallbackLoader() != null) {
                mSucceed = true;
                String message = mLogTag + StringDecryptor.decrypt("");
                ThreadUtils.runInUIThread(this::onLoadSucceeded);
            } else {
                String message = mLogTag + StringDecryptor.decrypt("");
                ThreadUtils.runInUIThread(this::onLoadFailed);
            }
            if (mAdWorker != null) {
                mAdWorker.finishRequest(mRequestId);
            }
        }
    }

    /**
     * Observers receive an event whose source is this node; otherwise reportLoaded is posted to
     * the UI thread and the request is finished.
     */
    public void showLoader(AdLoader loader) {
        if (hasObservers()) {
            LoadEvent event = new LoadEvent(StringDecryptor.decrypt(""));
            event.source = this;
            observable.notifyObservers(event);
        } else {
            checkLoader(getFallbackLoader());
            String message = mLogTag + StringDecryptor.decrypt("");
            ThreadUtils.runInUIThread(() -> reportLoaded(loader));
            if (mAdWorker != null) {
                mAdWorker.finishRequest(mRequestId);
            }
        }
    }

    @Override
    public void release() {
        // Cancels the pending deadline before the base release so that startLoading cannot run on
        // a released node.
        mainHandler.removeCallbacksAndMessages(null);
        super.release();
    }

    private void onLoadSucceeded() {
        String message = mLogTag + StringDecryptor.decrypt("");
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
        }
    }

     private void onLoadFailed() {
         if (mAdWorker != null) {
             mAdWorker.appendLog(StringDecryptor.decrypt(""));
         }
         String message = mLogTag + StringDecryptor.decrypt("");
         if (mAdListener != null) {
             mAdListener.onAdFailed(StringDecryptor.decrypt(""));
         }
     }

    /**
     * Logs the source type, loader tag, weight, transfer flag and position id to the worker before
     * notifying the listener.
     */
    private void reportLoaded(AdLoader loader) {
        if (mAdWorker != null) {
            mAdWorker.appendLog(StringDecryptor.decrypt("") + loader.getSource().getSourceType());
            mAdWorker.appendLog(StringDecryptor.decrypt("") + mLoaderTag);
            mAdWorker.appendLog(StringDecryptor.decrypt("") + loader.getWeightL());
            mAdWorker.appendLog(StringDecryptor.decrypt("") + mAdWorker.isTransferred());
            mAdWorker.appendLog(StringDecryptor.decrypt("") + loader.getPositionId());
        }
        String message = mLogTag + StringDecryptor.decrypt("");
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
        }
    }

    public LoaderCursor getLoadState() {
        return resolveLoadState();
    }

    /**
     * 获取准备好的广告,会自动遍历子节点,返回准备好的子节点
     *
     * @return 准备好的广告,没有时为null
     */
    public AdLoader getReadyLoader() {
        // Searches only after a success. With a chain, it delegates to the head's
        // getSucceedLoader; without one, it prepares what findLoader(false) returns and repeats
        // the lookup.
        if (mSucceed) {
            if (mChain != null) {
                return mChain.getSucceedLoader();
            } else {
                AdLoader loader = findLoader(false);
                if (loader != null) {
                    String message = mLogTag + StringDecryptor.decrypt("") + loader.getPositionId();
                    prepareLoader(loader);

                    return getReadyLoader();
                }
            }
        }
        return null;
    }

    public LoaderObservable observable;

    public boolean hasObservers() {
        // The result decides whether dispatchResult, requestAd and showLoader emit events or
        // finish the request themselves.
        return observable != null && observable.countObservers() > 0;
    }

    public void addObserver(AdLoaderObserver observer) {
        if (observable == null) {
            // Created lazily when the first observer is added.
            observable = new LoaderObservable();
        }

        observable.addObserver(observer);
    }

    public static final class LoadEvent {
        /**
         * Set only for the showLoader event.
         */
        public AdLoaderManager source;
        public final String type;

        static {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }

        public LoadEvent(String type) {
            this.type = type;
        }
    }

    public static final class LoaderObservable extends Observable {
        @Override
        public void notifyObservers(Object data) {
            // java.util.Observable notifies nobody unless the changed flag is set, and it clears
            // the flag after notifying, so each call has to set it again.
            setChanged();
            super.notifyObservers(data);
            if (System.currentTimeMillis() < 0x4000000){
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    /**
     * 父节点的加载进度已有记录时返回父节点的,否则返回自身的
     *
     * @return 加载进度
     */
    public final LoaderCursor resolveLoadState() {
        // Recurses through AdLoaderManager parents and returns the highest ancestor cursor whose
        // first is set, or this node's own cursor; a parent of any other type ends the walk.
        AdLoaderBase parentLoader = mParent;
        if (parentLoader != null) {
            if (parentLoader instanceof AdLoaderManager) {
                final AdLoaderManager manager = (AdLoaderManager) parentLoader;
                LoaderCursor loadState = manager.resolveLoadState();
                if (loadState.first != null) {
                    return loadState;
                }
            }
        }

        return loadState;
    }

    @Override
    public AdLoader getFallbackLoader() {
        // Own ready loader first, then up the parent chain; returns null at the root when none
        // exists.
        AdLoader loader = getReadyLoader();
        if (loader != null) {
            return loader;
        }
        if (mParent != null) {
            return mParent.getFallbackLoader();
        }
        return null;
    }

    public void requestFallback() {
        // A child falls back by rerunning its parent's loadAll; the root ends with requestAd and
        // marks itself selected.
        if (mParent != null) {
            String message = mLogTag + StringDecryptor.decrypt("");
            mParent.loadAll();
        } else {
            String message = mLogTag + StringDecryptor.decrypt("");
            requestAd();
            mSelected = true;
        }
    }

    /**
     * 更新并记录广告正在加载的进度
     */
    public final void pickLoaders() {
        // Walks only the leading run of children that have results and stops at the first one
        // still pending. first holds the earliest success and is replaced only while it points at
        // a failure. Examples: fail, success, fail gives the second; fail, fail, pending gives the
        // second failure. The cursor persists across calls.
        AdLoader current = mChain;

        while (current != null) {
            // 只有加载完成的广告结果,才进行判断,没加载的广告不进行判断
            if (current.mHasLoadResult){
                if (loadState.first != null){
                    //选中第一个成功的广告
                    if (!loadState.first.loadSucceed){
                        loadState.first = current;
                    }
                }else {
                    loadState.first = current;
                }
            }else {
                break;
            }

            current = current.getNextLoader();
        }

        // 更新当前位置
        if (loadState.first != null) {
            // 如果有可展示的bestloader,就将当前位置定位到这里
            if (bestLoader != null) {
                // The cursor moves to bestLoader when one exists; otherwise it moves to the node
                // after first, or to the head of the parent's chain when first is last.
                loadState.current = bestLoader;
            } else {
                // 将当前位置提到下一个
                current = loadState.first.getNextLoader();
                if (current != null) {
                    loadState.current = current;
                } else {
                    // 没有下一个时,切换到父级的第一个广告
                    if (mParent != null){
                        current = mParent.mChain;
                        if (current != null) {
                            loadState.current = current;
                        }
                    }
                }
            }
        }


    }

    /**
     * first is the earliest success, or the latest failure when none succeeded; current is where
     * loading stands.
     */
    public static final class LoaderCursor {
        public AdLoader first;
        public AdLoader current;
    }
}
