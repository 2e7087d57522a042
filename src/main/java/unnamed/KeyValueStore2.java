package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * data operate store.
 *
 */

public class KeyValueStore2 {

    public static MMKV store = MMKV.mmkvWithID(StringDecryptor.decrypt(""), MMKV.MULTI_PROCESS_MODE);

    public static void putString(String key, String value) {
        store.encode(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return store.decodeString(key, defaultValue);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static void putLong(String key, long value) {
        store.encode(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return store.decodeLong(key, defaultValue);
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static void putInt(String key, Integer integer) {
        store.encode(key, integer.intValue());
    }

    public static int getInt(String key, int defaultValue) {
        return store.decodeInt(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        store.encode(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store.decodeBool(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return store.decodeFloat(key, defaultValue);
    }
}
