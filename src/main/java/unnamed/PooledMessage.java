package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PooledMessage {
    public KeyedValue target;
    public Object payload;
    public PooledMessage next;

    /**
     * Return an instance from the global pool, or a new one if the pool is empty.
     */
    public static PooledMessage obtain(KeyedValue h, Object obj) {
        synchronized (pool) {
            if (pool.size() > 0) {
                int index = pool.size() - 1;
                PooledMessage m = pool.remove(index);
                m.payload = obj;
                m.target = h;
                m.next = null;
                return m;
            }
        }
        return new PooledMessage(obj, h);
    }

    public static void recycle(PooledMessage m) {
        m.payload = null;
        m.target = null;
        m.next = null;
        synchronized (pool) {
            if (pool.size() < 10000) {
                pool.add(m);
            }
        }
    }

    public PooledMessage(Object payload, KeyedValue target) {
        this.payload = payload;
        this.target = target;
    }

    public static final List<PooledMessage> pool = new ArrayList<>();
}
