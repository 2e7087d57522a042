/*
 * Holds static page-handler and foreground state and implements the activity lifecycle callbacks.
 * Every callback body is empty, so nothing in this class writes the public static fields.
 * getCurrentActivity returns the current handler, or the last one when there is no current
 * handler.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;

public class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {

    public static boolean isForeground;
    public static PageEventHandler lastActivity;
    public static PageEventHandler currentActivity;


    public static Object lock;

    static {
        new HashSet<>(8);
    }

    /**
     * 获取当前的{@link PageEventHandler}, 如果不存在则返回上一个{@link PageEventHandler}
     *
     * @return activity
     */
    public static PageEventHandler getCurrentActivity() {
        // Returns null only when both currentActivity and lastActivity are null.
        if (currentActivity != null) {
            return currentActivity;
        }
        return lastActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
