/*
 * Keeps the bx SDK's small local values in one private SharedPreferences file, "bx_xmsdk", reached
 * through a process-wide instance that is created on first request. Strings are stored under the
 * caller's own key, while resource versions are ints stored under "source_version_" plus the key,
 * so the same key can hold both without collision.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * bx SDK 的本地存储：公网 IP、用户信息与离线资源版本
 */
public class IpAddressProvider {
    private static IpAddressProvider instance;
    private final SharedPreferences prefs;

    private IpAddressProvider(Context context) {
        // Taking the application context means the singleton does not keep the Activity or Service
        // that first asked for it.
        prefs = context.getApplicationContext().getSharedPreferences("bx_xmsdk", Context.MODE_PRIVATE);
    }

    public static synchronized IpAddressProvider getInstance(Context context) {
        if (instance == null) {
            instance = new IpAddressProvider(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // disk failure is not reported to the caller.
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A key that was never saved reads back as an empty string, not null.
        return prefs.getString(key, "");
    }

    public int getStoredVersion(String key) {
        // A key whose version was never saved reads as version 0.
        return prefs.getInt("source_version_" + key, 0);
    }

    public void saveVersion(String key, int version) {
        prefs.edit().putInt("source_version_" + key, version).apply();
    }
}
