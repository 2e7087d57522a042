package unnamed;

import android.content.Context;

/** A feature switch kept in KeyValueStore2; a switch never written is on. */
public class StateChecker {
    public static boolean isEnabled(Context context, String key) {
        return KeyValueStore2.getBoolean(key, true);
    }
}
