/*
 * Runs the bidding layer of an ad loading chain: it finds the highest-eCPM loaded bidder in its
 * own chain, and listens to load events. From these it picks either its best bid or the ad the
 * priority chain chose, or, when that chain fails, shows its bid or requests again. mSelected
 * ensures only one such choice is made per request.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Observable;

/**
 * 竞价层：同时请求各个竞价代码位，取价格最高的；都没有时交给后面的优先级加载链，
 * 并在优先级链选出广告时和自己迟到的竞价广告比价
 */
public class StratifyAdLoader extends AdLoaderObserver {

    public StratifyAdLoader(AdLoaderConfig config) {
        super(config);
    }

    /** 价格最高的已加载竞价广告 */
    @Override
    public AdLoader pickLoader(String requestId) {
        AdLoader best = null;
        // Walks the linked chain through getNextLoader. Only succeeded loaders compete, and a tie
        // keeps the earlier one, e.g. eCPMs 5, 8, 8 pick the first 8. Returns null when none has
        // loaded.
        for (AdLoader loader = mChain; loader != null; loader = loader.getNextLoader()) {
            if (loader.loadSucceed && (best == null || loader.getEcpm() > best.getEcpm())) {
                best = loader;
            }
        }
        return best;
    }

    /** 全部竞价都有了结果：展示价格最高的 */
    @Override
    public boolean shouldSwitchTo(AdLoader loader) {
        // Switches only after every bidder has reported, so a fast low bid cannot win before a
        // slower high one arrives.
        return loader.loadSucceed && isAllLoaded();
    }

    @Override
    public AdLoader getReadyLoader() {
        return mSucceed ? pickLoader(mRequestId) : null;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Ignores the event once a choice is made, after a stop, or when the data is not a
        // LoadEvent.
        if (mSelected || isStopped() || !(data instanceof LoadEvent)) {
            return;
        }
        AdLoaderManager source = ((LoadEvent) data).source;
        if (source != null) {
            // 优先级链选出了广告：和竞价广告比价
            AdLoader bid = pickLoader(mRequestId);
            AdLoader fallback = source.getReadyLoader();
            // Drops pending main-handler callbacks before choosing, so they cannot trigger a
            // second choice.
            mainHandler.removeCallbacksAndMessages(null);
            mSelected = true;
            // The bid wins only if its eCPM is strictly higher; on an equal eCPM the priority
            // chain's ad is shown.
            if (bid != null && (fallback == null || bid.getEcpm() > fallback.getEcpm())) {
                mSucceed = true;
                prepareLoader(bid);
                showLoader(bid);
            } else {
                showLoader(fallback);
            }
            return;
        }
        // Climbs mParent to the root node; only events from that root's observable count as the
        // priority chain's result.
        AdLoaderBase last = mParent;
        while (last != null && last.mParent != null) {
            last = last.mParent;
        }
        if (!(last instanceof AdLoaderManager) || ((AdLoaderManager) last).observable != observable) {
            return;
        }
        AdLoaderManager lastNode = (AdLoaderManager) last;
        // The root has started, or all its loaders have reported, yet it holds no ready ad: the
        // priority chain failed. So the best bid is shown, or a new request is made if there is no
        // bid.
        if ((lastNode.mStarted || lastNode.isAllLoaded()) && lastNode.getReadyLoader() == null) {
            // 优先级链全部失败
            mSelected = true;
            AdLoader bid = pickLoader(mRequestId);
            if (bid != null) {
                mSucceed = true;
                prepareLoader(bid);
                showLoader(bid);
            } else {
                requestAd();
            }
        }
    }
}
