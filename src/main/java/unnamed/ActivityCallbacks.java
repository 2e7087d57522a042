/*
 * Callback run when a matching activity starts, given that activity.
 */
package unnamed;

import android.app.Activity;

/**
 * 某个 Activity 启动时要做的事
 */
public interface ActivityCallbacks {

    int byteArrayAsHexStringasdasd = 0;

    void onActivityStarted(Activity activity);
}
