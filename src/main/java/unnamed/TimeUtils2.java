/*
 * Millisecond constants plus a test of how far a timestamp lies from the current time.
 */
package unnamed;

public final class TimeUtils2 {
    public static int ONE_HOUR_MS = 3600000;
    public static int ONE_SECOND_MS = 1000;
    public static int TWELVE_HOURS_MS = 43200000;

    public static boolean isOlderThan(long millis, long durationInMillis) {
        // Math.abs makes future timestamps count too: millis 2000 ms ahead with a duration of 1000
        // gives true.
        return Math.abs(System.currentTimeMillis() - millis) > durationInMillis;
    }
}
