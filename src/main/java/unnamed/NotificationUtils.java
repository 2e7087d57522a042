package unnamed;

import java.util.Calendar;

/** Rules of the local notifications: the show-count key and the daily time window. */
public class NotificationUtils {
    public static String timesKeyPrefix() {
        return "local_notification_times_";
    }

    /** Whether now lies within [start, end], both "HH:mm"; a window may run past midnight. */
    public static boolean isInTimeRange(String start, String end) {
        Calendar now = Calendar.getInstance();
        return isInTimeRange(start, end, now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
    }

    static boolean isInTimeRange(String start, String end, int minuteOfDay) {
        int from = minutes(start);
        int to = minutes(end);
        if (from < 0 || to < 0) {
            return false;
        }
        return from <= to ? minuteOfDay >= from && minuteOfDay <= to : minuteOfDay >= from || minuteOfDay <= to;
    }

    private static int minutes(String time) {
        String[] parts = time.split(":");
        try {
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
