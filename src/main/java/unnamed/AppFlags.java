package unnamed;

/** The debug flag of the build (logs, ARouter debug mode, test servers). */
public final class AppFlags {
    public static boolean enabled = false;

    private AppFlags() {
    }

    public static boolean getEnabled() {
        return enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDebug() {
        return enabled;
    }

    public static boolean isDebugMode() {
        return enabled;
    }
}
