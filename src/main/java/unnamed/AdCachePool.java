/*
 * Registry for the normal ad cache that maps each AdLoaderRegistry2 call onto the shared storage
 * in AdLoaderStoreBase. addLoader and putLoader both go through putAdLoader, so they behave the
 * same.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 普通广告缓存池（按广告位）：和高价池 {@link AdLoaderCache} 一样按价格取用，放入时不标记为高价池广告
 */
public final class AdCachePool extends AdLoaderStoreBase implements AdLoaderRegistry2 {

    @Override
    public boolean hasLoader(String key) {
        return hasKey(key);
    }

    @Override
    public Collection<? extends SortedSet<AdHolder>> getAllPools() {
        return getAllPoolSets();
    }

    @Override
    public Set<AdHolder> getPools(String key) {
        return getPoolSet(key);
    }

    @Override
    public void addLoader(String key, AdLoader loader) {
        putAdLoader(key, loader);
    }

    @Override
    public void putLoader(String key, AdLoader loader) {
        putAdLoader(key, loader);
    }

    /**
     * Copies another registry's pools for this key into this store. When from is this store it is
     * skipped, so the store never reads and rewrites its own set.
     */
    @Override
    public void loadPools(String key, AdLoaderRegistryBase from) {
        if (from != this) {
            putPoolSet(key, from.collectPools(key));
        }
    }

    @Override
    public AdLoader getLoader(String key) {
        return obtainLoader(key, true);
    }

    @Override
    public void replaceLoader(String key, AdLoader loader) {
        // Replacing goes through cacheLoader rather than putAdLoader, so replace and add take
        // different paths in the base class.
        cacheLoader(key, loader);
    }

    @Override
    public AdLoader getLoaderWithKey(String key, String positionId) {
        return obtainLoaderWithKey(key, positionId);
    }

    @Override
    public AdLoader removeLoader(String key) {
        return takeLoader(key);
    }
}
