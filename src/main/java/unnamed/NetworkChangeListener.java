/*
 * Callback that receives, after a cache-pool check, a map from ad-slot type to an AdHolder.
 */
package unnamed;

import java.util.HashMap;

/**
 * 收到一轮缓存池检查的结果：广告位类型 → 还没通知过的最高价广告
 */
public interface NetworkChangeListener {

    void onCacheMapReady(HashMap<Integer, AdHolder> cacheMap);
}
