/*
 * Keeps ad loaders in per-key TreeSets of AdHolder, ordered by AdHolder's natural ordering. Every
 * per-key access goes through pool(), which creates the set on first use and drops expired
 * holders, so single-pool reads never see an expired entry. Methods that change or read one pool
 * are synchronized on the store. getAllPoolSets hands out the live map values without taking the
 * lock or pruning.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按 key 存放的广告缓存池：每个池按 eCPM 排序，取用时跳过并清掉过期的广告
 */
public abstract class AdLoaderStoreBase {

    public String tag;

    /**
     * The ConcurrentHashMap lets getAllPoolSets read without the lock, but the TreeSets inside are
     * not thread-safe; this class changes them only while holding the store's lock.
     */
    public final Map<String, TreeSet<AdHolder>> pools = new ConcurrentHashMap<>();

    public AdLoaderStoreBase() {
        this("");
    }

    public AdLoaderStoreBase(String tag) {
        this.tag = tag;
    }

    /**
     * Even a read of an unknown key leaves an empty set in the map. Expired holders are pruned in
     * place on every call.
     */
    private synchronized TreeSet<AdHolder> pool(String key) {
        TreeSet<AdHolder> pool = pools.get(key);
        if (pool == null) {
            pool = new TreeSet<>();
            pools.put(key, pool);
        }
        pool.removeIf(AdHolder::isExpired);
        return pool;
    }

    public synchronized boolean hasKey(String key) {
        return !pool(key).isEmpty();
    }

    public Collection<? extends SortedSet<AdHolder>> getAllPoolSets() {
        return pools.values();
    }

    public synchronized SortedSet<AdHolder> getPoolSet(String key) {
        // Returns a copy, so callers may iterate over it or change it without the lock and without
        // touching the pool.
        return new TreeSet<>(pool(key));
    }

    public SortedSet<AdHolder> collectPools(String key) {
        return getPoolSet(key);
    }

    public synchronized void putPoolSet(String key, SortedSet<AdHolder> holders) {
        pool(key).addAll(holders);
    }

    /**
     * A null loader is ignored. Other holders for the same position are kept, unlike in
     * cacheLoader. If the new holder compares equal to an existing one, the TreeSet keeps the old
     * one.
     */
    public synchronized void putAdLoader(String key, AdLoader loader) {
        if (loader != null) {
            pool(key).add(new AdHolder(loader));
        }
    }

    /** 放入广告，替换同一代码位已缓存的广告 */
    public synchronized void cacheLoader(String key, AdLoader loader) {
        if (loader == null) {
            return;
        }
        TreeSet<AdHolder> pool = pool(key);
        // Holders whose position id is null are never removed here. If the new loader's position
        // id is null, nothing matches and the loader is simply added.
        pool.removeIf(holder -> holder.adLoader.getPositionId() != null
                && holder.adLoader.getPositionId().equals(loader.getPositionId()));
        pool.add(new AdHolder(loader));
    }

    /** 价格最高的广告；peek 时留在池中，否则取走 */
    public synchronized AdLoader obtainLoader(String key, boolean peek) {
        TreeSet<AdHolder> pool = pool(key);
        if (pool.isEmpty()) {
            return null;
        }
        // In peek mode, first() leaves the entry in place. pollFirst removes it, so a second
        // non-peek call returns the next entry.
        AdHolder best = peek ? pool.first() : pool.pollFirst();
        return best.adLoader;
    }

    /** 指定代码位的广告 */
    public synchronized AdLoader obtainLoaderWithKey(String key, String positionId) {
        // Walks the pool in set order and returns the first match, leaving it in the pool. A null
        // positionId finds nothing and returns null.
        for (AdHolder holder : pool(key)) {
            if (positionId != null && positionId.equals(holder.adLoader.getPositionId())) {
                return holder.adLoader;
            }
        }
        return null;
    }

    /**
     * The removing form of obtainLoader. It returns null when the pool is empty after expired
     * holders are pruned.
     */
    public AdLoader takeLoader(String key) {
        return obtainLoader(key, false);
    }
}
