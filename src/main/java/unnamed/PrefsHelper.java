/*
 * Stores and reads strings in the private "h5_game_sdk" SharedPreferences file, looked up by name
 * on each call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * H5 游戏 SDK 的 SharedPreferences 读写
 */
public class PrefsHelper {
    private static final String NAME = "h5_game_sdk";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, String value) {
        // apply writes to disk in the background, so the value is readable at once but may not yet
        // be persisted.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * @param commit 为 true 时同步写入
     */
    public static void putValueWithCommit(Context context, String key, String value, boolean commit) {
        SharedPreferences.Editor editor = prefs(context).edit().putString(key, value);
        if (commit) {
            // commit blocks until written and returns whether it succeeded; that result is ignored
            // here.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * 没有保存过时返回 null
     */
    public static String getString2(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
