package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Default storage paths of the file manager's settings.
 */
public class ContextHelper {

    /** The internal (primary shared) storage. */
    public static String getDefaultValue(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The removable storage (SD card) root, or "" when there is none. */
    public static String getFallbackValue(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs.length < 2 || dirs[1] == null) {
            return "";
        }
        String path = dirs[1].getAbsolutePath();
        int android = path.indexOf("/Android/data/");
        return android > 0 ? path.substring(0, android) : path;
    }
}
