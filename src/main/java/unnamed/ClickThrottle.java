/*
 * Allows a click only when at least 2000 ms have passed since the last allowed click; a rejected
 * click leaves the stored time unchanged.
 */
package unnamed;

public class ClickThrottle {

    public static long lastClickTime = 0;

    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        boolean allowed = (currentTime - lastClickTime) >= 2000;
        if (allowed) {
            lastClickTime = currentTime;
        }
        return allowed;
    }
}
