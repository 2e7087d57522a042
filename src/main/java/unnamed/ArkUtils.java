package unnamed;

/** Build facts of the ad SDK. */
public final class ArkUtils {

    private ArkUtils() {
    }

    /** The SDK runs in debug (test) mode. */
    public static boolean isDebug2() {
        return DebugSwitch.isDebug();
    }
}
