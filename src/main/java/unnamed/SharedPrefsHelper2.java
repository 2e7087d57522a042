/*
 * Reads and writes int and long values in one private SharedPreferences file named by PREFS,
 * opening it from the given context on each call. Writes use apply(), so they return before the
 * value reaches disk, while a later read in the same process already sees the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default preferences, read and written with a context at hand. */
public final class SharedPrefsHelper2 {
    static final String PREFS = "app_prefs";

    private SharedPrefsHelper2() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        // apply() queues the disk write in the background; use commit() instead if a caller must
        // know the write succeeded.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
