package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/** Universal-Image-Loader's disk cache of the app, in one folder. */
public class ImageDiskCache extends UnlimitedDiskCache {
    public ImageDiskCache(File cacheDir) {
        super(cacheDir);
    }
}
