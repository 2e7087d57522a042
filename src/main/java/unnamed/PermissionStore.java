package unnamed;

public class PermissionStore {
    /**
     * 距上次记录的时间是否已超过两天
     */
    public static boolean isExpired(String permission) {
        long now = System.currentTimeMillis();
        long stored = getStoredTime(permission);
        long delta = now - stored;
        return delta > 2 * 24 * 3600 * 1000;
    }

    public static long getStoredTime(String permission) {
        return KeyValueStore2.getLong(permission);
    }

    public static void storeCurrentTime(String permission) {
        KeyValueStore2.putLong(permission, System.currentTimeMillis());
    }
}
