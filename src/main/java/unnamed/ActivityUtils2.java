/*
 * Builds a log tag from the class's simple name and its hex identity hash, e.g.
 * "MainActivity@1a2b3c", or "null" when there is no activity.
 */
package unnamed;

import android.app.Activity;

/** Names an activity instance in logs. */
public final class ActivityUtils2 {

    private ActivityUtils2() {
    }

    public static String getActivityTag(Activity activity) {
        return activity == null ? "null" : activity.getClass().getSimpleName() + "@" + Integer.toHexString(activity.hashCode());
    }
}
