package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.network.stat.ContentStatistics;

import iwangzha.com.novel.activity.WebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计网文单页面运行时长(LP_info_impression 事件)
 */
public final class WebPageStatsTracker implements Application.ActivityLifecycleCallbacks {
    public final Map<String, Long> activityStartTimes = new HashMap<>();

    public static ContentConfig contentConfig;

    public static void setContentConfig(ContentConfig contentConfig1) {
        contentConfig = contentConfig1;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof WebActivity) {
            activityStartTimes.put(WebActivity.class.getName() + "@" + System.identityHashCode(activity), System.currentTimeMillis());
        }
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
        if (activity instanceof WebActivity) {
            Long startTime = activityStartTimes.remove(WebActivity.class.getName() + "@" + System.identityHashCode(activity));
            if (startTime == null) {
                startTime = 0L;
            }
            long duration = System.currentTimeMillis() - startTime;
            ContentStatistics.newRequest("Hummer_LP_info_impression")
                    .config(contentConfig)
                    .put("browse_duration", duration)
                    .request23();
        }
    }
}
