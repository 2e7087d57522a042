package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class BaseMapAdapter<K, V>
    extends BaseMap<K, V> {

}
