package unnamed;

import com.xm.ark.base.utils.TimeCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as the app stores them: one text per calendar day. */
public final class DateUtils {

    private DateUtils() {
    }

    public static boolean isToday(long time) {
        return TimeCompat.isSameDay(time, System.currentTimeMillis());
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
