package unnamed;

import com.dorvivio.recovery.scan.ScanFilter;

import java.io.File;

/**
 * Which found pictures a recovery scan keeps.
 */
public class StorageChecker {

    /** The scan's own copies (the recovery cache) are not found again. */
    public static boolean isExcluded(String path) {
        return path.contains(File.separator + "recoveryCache" + File.separator);
    }

    /** 0: no such file; 1: smaller than the filter's minimum size; 2: at least that size. */
    public static int getLevel(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return 0;
        }
        return file.length() < ScanFilter.getInstance().picMinumSize ? 1 : 2;
    }
}
