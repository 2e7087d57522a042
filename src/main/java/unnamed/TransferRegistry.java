/*
 * Keeps, for each virtual ad position id, the AdWorker that last asked for it. A new request can
 * then take over the previous worker's loaded but unshown ad instead of loading again. Every
 * method is synchronized on the single instance, which guards the HashMap.
 */
package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

import java.util.HashMap;
import java.util.Map;

/**
 * 虚拟广告位的广告转移：同一虚拟广告位上一个请求已加载好、还没展示的广告，交给新的请求
 */
public final class TransferRegistry {

    private static final TransferRegistry INSTANCE = new TransferRegistry();

    /** 虚拟广告位 id → 最近为它请求的 AdWorker */
    private final Map<String, AdWorker> holders = new HashMap<>();

    public static TransferRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * 登记 worker 为这个虚拟广告位的请求方；上一个请求方有现成的广告时转给它
     *
     * @return true：广告已转给 worker，不必再请求
     */
    public synchronized boolean tryRegister(String vAdPosId, AdWorker worker) {
        // The new worker replaces the old holder in every case, so the next request sees this one.
        // Registering the same worker again transfers nothing.
        AdWorker holder = holders.put(vAdPosId, worker);
        if (holder == null || holder == worker || holder.isTransferred()) {
            return false;
        }
        AdLoader loader = holder.getCurrentLoader();
        PositionConfigBean config = AdConfigCache.getPositionConfig(worker.getAdPosId());
        // A transfer needs a succeeded, not yet transfer-shown, unexpired loader and a position
        // config for the new worker's own position id; failing any of these, the worker loads as
        // usual.
        if (loader == null || !loader.loadSucceed || loader.isHasTransferShow() || loader.isCacheExpired()
                || config == null) {
            return false;
        }
        worker.transferToLoader(config, loader, StatisticsReporter.generateSessionId());
        return true;
    }

    /** worker 的广告没有转给别的请求：可以随它销毁 */
    public synchronized boolean checkTransfer(AdWorker worker) {
        return !worker.isTransferred();
    }

    public synchronized void unregister(AdWorker worker) {
        // values().remove takes out a single entry whose worker is this one.
        holders.values().remove(worker);
    }
}
