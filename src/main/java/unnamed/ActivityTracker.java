package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.model.event.NotifyChangeForegroundEvent;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 记录app当前展示的 Activity
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static WeakReference<Activity> activityRef;

    public int startedCount;

    public final ScreenUsageTracker usageTimer;

    public boolean firstResume = true;

    public ActivityTracker(SceneAdParams mAdParams) {
        String activityFullName = (mAdParams == null ? null : mAdParams.getListenUsageTimeActivityFullName());
        if (TextUtils.isEmpty(activityFullName)) {
            usageTimer = null;
        } else {
            usageTimer = new ScreenUsageTracker(activityFullName);
        }
    }

    /**
     * 获取当前展示的 Activity
     */
    public static Activity getCurrentActivity() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return activity;
    }

    public final void trackActivity(Activity activity) {
        if (activityRef != null && activityRef.get() != activity) {
            activityRef.clear();
        }
        if (activityRef == null || activityRef.get() == null) {
            activityRef = new WeakReference<>(activity);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        StringDecryptor.decrypt("");
        String cls = StringDecryptor.decrypt("") + activity.getLocalClassName();
        trackActivity(activity);
        ActivityHelper.dispatchActivity(activity);
        if (usageTimer != null) {
            usageTimer.onActivityCreated(activity);
        }

        if (firstResume) {
            firstResume = false;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        StringDecryptor.decrypt("");
        String cls = StringDecryptor.decrypt("") + activity.getLocalClassName();
        trackActivity(activity);
        startedCount++;
        if (startedCount == 1) {
            PermissionStatsRecorder.getInstance().onForeground();
            EventBus.getDefault().post(new NotifyChangeForegroundEvent(1));
        }
        if (usageTimer != null) {
            usageTimer.onActivityStarted(activity, startedCount);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        StringDecryptor.decrypt("");
        String cls = StringDecryptor.decrypt("") + activity.getLocalClassName();
        trackActivity(activity);
        StandardChecker.check(activity);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            EventBus.getDefault().post(new NotifyChangeForegroundEvent(2));
        }
        if (usageTimer != null) {
            usageTimer.onActivityStopped(activity, startedCount);
        }

        // 空循环
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityRef != null && activityRef.get() == activity) {
            activityRef.clear();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
