package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;
import java.util.Set;

@GwtCompatible
public interface BidirectionalMap<K, V> extends Map<K, V> {

    @CanIgnoreReturnValue
    V forcePut(K key, V value);

    Set<V> values();
    BidirectionalMap<V, K> inverse();

}
