package unnamed;

import java.util.Locale;

/**
 * Size text for the app manager: APK and app sizes as "12.3 MB", or split into number and unit.
 */
public class TimeUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String formatFileSize(long size) {
        String[] parts = formatFileSizeParts(size);
        return parts[0] + " " + parts[1];
    }

    public static String[] formatFileSizeParts(long size) {
        return toDateParts(size, 1);
    }

    public static String formatDate(long size) {
        return formatFileSize(size);
    }

    /**
     * @return {number with the given decimals, unit}
     */
    public static String[] toDateParts(long size, int decimals) {
        double value = Math.max(size, 0);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = unit == 0 ? String.valueOf((long) value)
                : String.format(Locale.US, "%." + decimals + "f", value);
        return new String[]{number, UNITS[unit]};
    }
}
