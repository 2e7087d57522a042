/*
 * A contract for ad caches keyed by string, where each key maps to a sorted set of AdHolder
 * entries. The sets can be read, filled from single loaders or from another registry, and searched
 * by position id.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告缓存池的共同接口
 */
public interface AdLoaderRegistryBase {

    Collection<? extends SortedSet<AdHolder>> getAllPools();

    Set<AdHolder> getPools(String key);

    void addLoader(String key, AdLoader loader);

    void loadPools(String key, AdLoaderRegistryBase from);

    AdLoader getLoaderWithKey(String key, String positionId);

    /** 某个池里的全部广告 */
    SortedSet<AdHolder> collectPools(String key);
}
