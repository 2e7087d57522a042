package unnamed;

/** Process-wide debug switch of the SDK (test servers, channel override, verbose SDKs). */
public final class DebugSwitch {
    private static volatile boolean enabled;

    private DebugSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDebug() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
