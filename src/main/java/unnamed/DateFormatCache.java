/*
 * Caches localized date and time pattern strings keyed by style and locale, and format objects
 * keyed by pattern, time zone and locale. The style methods resolve a pattern through
 * getDateTimePattern, whose cache is static and shared by every subclass, then pass it to
 * getFormat, which looks in this instance's cache and calls the subclass's createFormat on a miss.
 * Both caches store with putIfAbsent, so threads racing on the same key all end up with the value
 * stored first.
 */
package unnamed;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class DateFormatCache<F extends Format> {

    /**
     * Static because a pattern depends only on styles and locale, not on the format type F.
     */
    public static final ConcurrentMap<CacheKey, String> patternCache = new ConcurrentHashMap<>(7);
    /**
     * Per instance because each subclass builds its own format type.
     */
    public final ConcurrentMap<CacheKey, F> formatCache = new ConcurrentHashMap<>(7);

    /**
     * Keys compare their arguments element by element, with order mattering.
     */
    public static class CacheKey {
        public final Object[] args;

        public int cachedHash;

        public CacheKey(Object... args){
            this.args = args;
        }

        @Override
        public boolean equals(Object o) {
            CacheKey other = (CacheKey)o;
            return Arrays.equals(args, other.args);
        }

        @Override
        public int hashCode() {
            // Zero marks "not yet computed", so a key whose hash really is zero is recomputed on
            // each call. The hash skips nulls and multiplies by 7 per argument: (1, 2, locale)
            // gives ((1*7)+2)*7 + locale.hashCode() = 63 + locale.hashCode().
            if (cachedHash == 0) {
                int hash = 0;
                for (Object arg : args) {
                    if (arg != null) {
                        hash = hash * 7 + arg.hashCode();
                    }
                }
                cachedHash = hash;
            }
            return cachedHash;
        }
    }

    public static String getDateTimePattern(Integer dateStyle, Integer timeStyle, Locale locale) {
        CacheKey key = new CacheKey(dateStyle, timeStyle, locale);
        String pattern = patternCache.get(key);
        if (pattern == null) {
            try {
                DateFormat formatter;
                // A null dateStyle selects a time-only format and a null timeStyle a date-only
                // one.
                if (dateStyle == null) {
                    formatter = DateFormat.getTimeInstance(timeStyle, locale);
                } else if (timeStyle == null) {
                    formatter = DateFormat.getDateInstance(dateStyle, locale);
                } else {
                    formatter = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
                }
                // The cast fails when the locale's format is not a SimpleDateFormat; that case is
                // rethrown as IllegalArgumentException.
                pattern = ((SimpleDateFormat)formatter).toPattern();
                // If another thread stored a pattern first, that stored pattern is returned
                // instead of this one.
                String previous = patternCache.putIfAbsent(key, pattern);
                if (previous != null) {
                    pattern = previous;
                }
            } catch (ClassCastException ex) {
                throw new IllegalArgumentException("No date time pattern for locale: " + locale);
            }
        }
        return pattern;
    }

    public abstract F createFormat(String pattern, TimeZone timeZone, Locale locale);

    public F getDateTimeFormat(int dateStyle, int timeStyle, TimeZone timeZone, Locale locale) {
        return getFormatForStyles(dateStyle, timeStyle, timeZone, locale);
    }

    public F getDefaultInstance() {
        // Short date and short time in the default time zone and locale.
        return getDateTimeFormat(DateFormat.SHORT, DateFormat.SHORT, TimeZone.getDefault(), Locale.getDefault());
    }

    public F getDateFormat(int dateStyle, TimeZone timeZone, Locale locale) {
        return getFormatForStyles(dateStyle, null, timeZone, locale);
    }

    public F getTimeFormat(int timeStyle, TimeZone timeZone, Locale locale) {
        return getFormatForStyles(null, timeStyle, timeZone, locale);
    }

    public final F getFormatForStyles(Integer dateStyle, Integer timeStyle, TimeZone timeZone, Locale locale) {
        // The locale is defaulted here because it forms part of the pattern cache key.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String pattern = getDateTimePattern(dateStyle, timeStyle, locale);
        return getFormat(pattern, timeZone, locale);
    }

    public F getFormat(String pattern, TimeZone timeZone, Locale locale) {
        Objects.requireNonNull(pattern, "pattern must not be null");
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        CacheKey key = new CacheKey(pattern, timeZone, locale);
        F format = formatCache.get(key);
        if (format == null) {
            // Concurrent misses may each call createFormat, but only the first format stored is
            // kept and returned.
            format = createFormat(pattern, timeZone, locale);
            F previous = formatCache.putIfAbsent(key, format);
            if (previous != null) {
                format = previous;
            }
        }
        return format;
    }

}
