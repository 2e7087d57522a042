package unnamed;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.content.Context;

/**
 * When an app was last used, from the usage statistics or (before Android 5) the recent tasks.
 */
public class AppUsageRecord {

    private final long lastTimeUsed;

    public AppUsageRecord(Context context, UsageStats stats) {
        lastTimeUsed = stats.getLastTimeUsed();
    }

    public AppUsageRecord(Context context, ActivityManager.RecentTaskInfo task) {
        lastTimeUsed = 0;
    }

    public long getLastTimeUsed() {
        return lastTimeUsed;
    }
}
