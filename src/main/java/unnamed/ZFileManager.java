/*
 * Holds, as a single instance, the file picker's configuration, image loader and listener; each
 * setter replaces the stored object. The configuration starts as a default ZFileConfiguration, so
 * getConfiguration returns non-null unless null is set.
 */
package unnamed;

import com.zp.z_file.content.ZFileConfiguration;

/** The file picker's settings, image loader and listener, set once by the file manager's home. */
public class ZFileManager {
    private static final ZFileManager HELPER = new ZFileManager();

    private ZFileConfiguration configuration = new ZFileConfiguration();
    private ZFileImageLoader imageLoader;
    private ZFileListener listener;

    public static ZFileManager getHelper() {
        return HELPER;
    }

    public ZFileConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(ZFileConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setImageLoader(ZFileImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setListener(ZFileListener listener) {
        this.listener = listener;
    }
}
