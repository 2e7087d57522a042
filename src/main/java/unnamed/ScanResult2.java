package unnamed;

import com.dorvivio.recovery.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * A snapshot of a recovery scan: the month groups and all media in display order. The latest
 * snapshot is kept for the result screen.
 */
public class ScanResult2 {

    public static volatile ScanResult2 current;

    public final List<DateGroup> groups = new ArrayList<>();
    public final List<LocalMedia> mediaList = new ArrayList<>();

    public static void update(ScanResult2 result) {
        current = result;
    }
}
