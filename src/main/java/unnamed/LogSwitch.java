package unnamed;

/** Process-wide switch of the SDK's logs. */
public final class LogSwitch {
    private static volatile boolean enabled;

    private LogSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
