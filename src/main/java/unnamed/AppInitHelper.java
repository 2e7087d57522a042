package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Small start-up checks of the Application. */
public final class AppInitHelper {

    private AppInitHelper() {
    }

    /** Start-up tracing follows the debug flag. */
    public static void init() {
        TraceFlags.enabled = AppFlags.isDebug();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
