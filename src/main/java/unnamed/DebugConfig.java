/*
 * A static debug flag, false until a caller sets it, read back through isDebug.
 */
package unnamed;

public class DebugConfig {

    public static boolean debug;

    public static boolean isDebug() {
        return debug;
    }
}
