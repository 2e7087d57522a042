/*
 * Typed reads and writes on one private SharedPreferences file opened once in the constructor.
 * Every getter goes through read, so a key holding a value of another type yields the default
 * instead of throwing. Writes use apply, which updates the in-memory values at once and writes to
 * disk in the background.
 */
package com.xm.ark.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences file. */
public class SharePrefenceUtils {
    private final SharedPreferences prefs;

    public SharePrefenceUtils(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Without a default, a missing or mistyped key gives null; the other one-argument getters give
     * 0, 0L and false.
     */
    public String getString(String key) {
        return read(() -> prefs.getString(key, null), null);
    }

    public String getString(String key, String def) {
        return read(() -> prefs.getString(key, def), def);
    }

    public void putString(String key, String value) {
        // apply returns before the disk write, so a read right after already sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return read(() -> prefs.getInt(key, 0), 0);
    }

    public int getInt(String key, int def) {
        return read(() -> prefs.getInt(key, def), def);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return read(() -> prefs.getLong(key, 0L), 0L);
    }

    public long getLong(String key, long def) {
        return read(() -> prefs.getLong(key, def), def);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return read(() -> prefs.getBoolean(key, false), false);
    }

    public boolean getBoolean(String key, boolean def) {
        return read(() -> prefs.getBoolean(key, def), def);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** The hidden keys are blank, so one key may hold another type: such a read gives the default. */
    private static <T> T read(java.util.function.Supplier<T> reader, T def) {
        try {
            // Example: after putInt("k", 5), getString("k") hits the ClassCastException and
            // returns null.
            return reader.get();
        } catch (ClassCastException e) {
            return def;
        }
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
