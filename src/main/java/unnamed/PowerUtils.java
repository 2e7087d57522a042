/*
 * Reads battery state from the sticky ACTION_BATTERY_CHANGED intent, fetched anew on each call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Battery level and charging state read from the sticky battery broadcast. */
public class PowerUtils {

    public static boolean isCharging(Context context) {
        Intent battery = batteryIntent(context);
        // No sticky broadcast available reads as not charging.
        if (battery == null) {
            return false;
        }
        // A full battery also counts as charging; a missing status defaults to -1, which matches
        // neither.
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static int getBatteryLevel(Context context) {
        Intent battery = batteryIntent(context);
        if (battery == null) {
            return 0;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scales to a percentage, e.g. level 45 of scale 50 gives 90; a scale of zero or less
        // returns the raw level and avoids dividing by zero.
        return scale > 0 ? level * 100 / scale : level;
    }

    static Intent batteryIntent(Context context) {
        // A null receiver registers nothing and only returns the current sticky intent, or null.
        return context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
