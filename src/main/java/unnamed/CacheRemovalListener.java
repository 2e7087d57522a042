/*
 * Single-method callback that receives a Guava RemovalNotification carrying the key K and value V
 * of a cache entry.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.cache.RemovalNotification;

@FunctionalInterface
@GwtCompatible
public interface CacheRemovalListener<K, V> {
    void onRemoval(RemovalNotification<K, V> removalNotification);
}
