package unnamed;

import java.io.File;

public final class FileCacheUtils {

    public static File getCachedFile(String uri, ImageCache cacheDir) {
        File cachedFile = cacheDir.get(uri);
        if (cachedFile == null || !cachedFile.exists()) {
            return null;
        }
        return cachedFile;
    }
}
