/*
 * Reads the registry's pools through AdLoaderManager and reports through the listener once per
 * call; loadCache itself leaves the holders' notified flags unchanged.
 */
package unnamed;

import java.util.HashMap;
import java.util.SortedSet;

/**
 * 检查高价广告池：每种广告位类型取一个还没通知过的最高价广告，交给监听方
 */
public class CacheLoader {

    public final NetworkChangeListener listener;

    public CacheLoader(NetworkChangeListener listener) {
        this.listener = listener;
    }

    public void loadCache() {
        HashMap<Integer, AdHolder> cacheMap = new HashMap<>();
        for (SortedSet<AdHolder> pool : AdLoaderManager.getHighEcpmRegistry().getAllPools()) {
            for (AdHolder holder : pool) {
                if (holder.notified || holder.isExpired()) {
                    continue;
                }
                int positionType = holder.adLoader.getPositionType();
                AdHolder best = cacheMap.get(positionType);
                // Because the test is strictly greater, the first of equal prices wins: eCPMs 30,
                // 50 and 50 of one type keep the first 50.
                if (best == null || holder.adLoader.getEcpm() > best.adLoader.getEcpm()) {
                    cacheMap.put(positionType, holder);
                }
            }
        }
        // Called even when no holder qualifies, with an empty map.
        listener.onCacheMapReady(cacheMap);
    }
}
