/*
 * Measures how long an AppActivity lives and reports that span as a content statistic. Once
 * registered with the Application, it receives activity lifecycle callbacks. Creating an
 * AppActivity stores the current time in startTimes, and destroying one reads that time back and
 * sends the elapsed milliseconds. The report is tagged with the static config, which setConfig
 * should set before any report is sent.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.AppActivity;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.network.stat.ContentStatistics;

import java.util.HashMap;
import java.util.Map;

public final class ActivityBrowseTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared by every instance and read at report time, so a config set later applies to all later
     * reports.
     */
    public static ContentConfig config;
    public final Map<String, Long> startTimes = new HashMap<>();

    public static void setConfig(ContentConfig config) {
        ActivityBrowseTracker.config = config;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!(activity instanceof AppActivity)) {
            return;
        }
        // Every AppActivity uses the same key, the class name, so a second one created before the
        // first is destroyed overwrites the stored start time.
        startTimes.put(AppActivity.class.getName(), System.currentTimeMillis());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (!(activity instanceof AppActivity)) {
            return;
        }
        // The entry is only read here, not removed, so it stays in the map after the report.
        Long startTime = startTimes.get(AppActivity.class.getName());
        if (startTime == null) {
            // With no recorded start, the start counts as 0, and the reported duration becomes the
            // full current epoch time in milliseconds.
            startTime = 0L;
        }
        long browseDuration = System.currentTimeMillis() - startTime;
        // Builds a statistics request under the event name shown, attaches the duration in
        // milliseconds and issues it through request23.
        ContentStatistics.newRequest("Hummer_LP_info_impression")
                .config(config)
                .put("browse_duration", browseDuration)
                .request23();
    }
}
