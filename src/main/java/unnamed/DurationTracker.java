/*
 * Measures one elapsed period in static state: startTracking records the start time, and either
 * stop method reports the time since then as an event with a range label and an enabled label,
 * then writes a log line.
 */
package unnamed;

public class DurationTracker
{
    public static final String LOG_TAG = StringDecryptor.decrypt("");
    public static long startTime = 0;
    public static boolean isTracking = false;

    public static void startTracking() {
        startTime = System.currentTimeMillis();
        isTracking = true;
    }

    /**
     * Does nothing unless startTracking ran; isTracking stays true afterwards, so later calls
     * measure from the same start until resetTracking.
     */
    public static void stopAndReport(boolean isLongRange) {
        if (!isTracking) {
            return;
        }
        
        long duration = System.currentTimeMillis() - startTime;
        boolean enabled = AppPrefs2.getEnabled();
        EventTracker2.track(StringDecryptor.decrypt(""),
            isLongRange ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""), duration,
            enabled ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("")
        );
        
        LogWriter.logEvent(LOG_TAG, String.format(StringDecryptor.decrypt(""), duration));
    }

    /**
     * Takes the same steps as stopAndReport with its own event and log strings.
     */
    public static void stopAndReportDetail(boolean isLongRange) {
        if (!isTracking) {
            return;
        }
        
        long duration = System.currentTimeMillis() - startTime;
        boolean enabled = AppPrefs2.getEnabled();
        EventTracker2.track(StringDecryptor.decrypt(""),
            isLongRange ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""), duration,
            enabled ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("")
        );
        
        LogWriter.logEvent(LOG_TAG, String.format(
            StringDecryptor.decrypt(""),
            duration));
    }

    public static void resetTracking() {
        isTracking = false;
    }
}
