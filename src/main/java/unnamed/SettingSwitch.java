package unnamed;

/** The user's switch for local notifications; on until turned off. */
public class SettingSwitch {
    public static final String KEY = "local_notification_switch";

    public static boolean isEnabled() {
        return KeyValueStore2.getBoolean(KEY, true);
    }

    public static void setEnabled(boolean enabled) {
        KeyValueStore2.putBoolean(KEY, enabled);
    }
}
