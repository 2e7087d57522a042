package unnamed;

import android.app.Activity;
import android.text.TextUtils;

public class ActivityHelper {

    public static void dispatchActivity(Activity activity) {
        ActivityCallbacks handler = resolveHandler(activity);
        if (handler != null) {
            handler.onActivityStarted(activity);
        }
    }

    public static ActivityCallbacks resolveHandler(Activity activity) {
        String activityName = "";
        if (activity != null) {
            activityName = activity.getClass().getName();
        }
        ActivityCallbacks handler = null;
        if (AdConfigManager.getSceneParams() != null && AdConfigManager.getSceneParams().getMainActivityClass() != null && TextUtils.equals(AdConfigManager.getSceneParams().getMainActivityClass().getName(), activityName)) {
            handler = new ActivityStartHandler();
        }
        return handler;
    }
}
