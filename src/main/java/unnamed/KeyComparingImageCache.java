package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;

public class KeyComparingImageCache implements ImageCache {

    public final ImageCache delegate;
    public final Comparator<String> keyComparator;

    public KeyComparingImageCache(ImageCache cache, Comparator<String> keyComparator) {
        this.delegate = cache;
        this.keyComparator = keyComparator;
    }

    @Override
    public Bitmap get(String key) {
        return this.delegate.get(key);
    }

    @Override
    public Collection<String> keys() {
        return this.delegate.keys();
    }

    @Override
    public boolean put(String key, Bitmap value) {
        synchronized (this.delegate) {
            String removeKey = null;

            for (String cacheKey : this.delegate.keys()) {
                if (this.keyComparator.compare(key, cacheKey) == 0) {
                    removeKey = cacheKey;
                    break;
                }
            }

            if (removeKey != null) {
                this.delegate.remove(removeKey);
            }
        }

        return this.delegate.put(key, value);
    }

    @Override
    public Bitmap remove(String key) {
        return this.delegate.remove(key);
    }
}
