/*
 * Fixed paths on external storage: the app's "cleaner" folder under the storage root, its
 * imageCache subfolder and a config.properties file inside it, all computed once when the class
 * initializes.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/** Folders and files the app keeps on shared storage. */
public final class StoragePaths {
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String APP_DIR = ROOT_PATH + File.separator + "cleaner";
    public static final String IMAGE_CACHE_DIR = APP_DIR + File.separator + "imageCache";
    public static final String filePath = APP_DIR + File.separator + "config.properties";

    private StoragePaths() {
    }
}
