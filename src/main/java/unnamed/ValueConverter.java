/*
 * Static helpers that turn loosely typed values into strings, longs or ints. They fall back to a
 * default from the caller when a value is null, empty or not parseable.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

public class ValueConverter {

    public static Integer toNullableInteger(Object value, Integer defaultValue) {
        Long result = toLongOr(value, defaultValue == null ? null : defaultValue.longValue());
        if (result != null) {
            // intValue keeps the low 32 bits, so 4294967297L becomes 1.
            return result.intValue();
        }
        return null;
    }

    public static String urlEncode(Object value) {
        try {
            // URLEncoder writes spaces as '+', which are then rewritten to %20. A literal '+' is
            // already encoded as %2B, so "a b+c" becomes "a%20b%2Bc".
            return URLEncoder.encode(toStringOr(value, ""), "UTF-8")
                    .replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String toStringOr(Object value, String defaultValue) {
        if (value != null) {
            return value.toString();
        } else {
            return defaultValue;
        }
    }

    public static int toIntOr(Object value, int defaultValue) {
        Integer result = toNullableInteger(value, defaultValue);
        Objects.requireNonNull(result);
        return result;
    }

    public static Long toLongOr(Object value, Long defaultValue) {
        // Numbers are truncated, so 3.9 gives 3. Other values are parsed from toString: "42" gives
        // 42, while "4.2" or "" returns the default.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        } else {
            if (value == null || value.toString().length() == 0) {
                return defaultValue;
            } else {
                try {
                    return Long.parseLong(value.toString());
                } catch (NumberFormatException ignored) {
                    return defaultValue;
                }
            }
        }
    }
}
