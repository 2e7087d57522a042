package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Enums;
import com.google.common.base.JdkPattern;
import com.google.common.base.Optional;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.logging.Logger;
import java.util.regex.Pattern;

@GwtCompatible(emulated = true)
public final class PlatformHelper {
    private static final Logger logger = Logger.getLogger(PlatformHelper.class.getName());
    public static final ConfigStore PATTERN_FACTORY = createDefaultPatternFactory();

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static long nanoTime() {
        return System.nanoTime();
    }

    public static String formatSignificant(double value) {
        return String.format(Locale.ROOT, "%.4g", value);
    }

    public static ConfigStore createDefaultPatternFactory() {
        return new PlatformHelper.JdkPatternFactory();
    }

    public static boolean isPatternSupported() {
        return PATTERN_FACTORY.isReady();
    }

    public static RegexPattern compile(String pattern) {
        ArgumentChecks.requireNonNull(pattern);
        return PATTERN_FACTORY.getItem(pattern);
    }

    public static <T extends Enum<T>> Optional<T> findEnumByName(Class<T> enumClass, String value) {
        WeakReference<? extends Enum<?>> ref = (WeakReference) Enums.getEnumConstants(enumClass).get(value);
        return ref == null ? Optional.absent() : Optional.of(enumClass.cast(ref.get()));
    }

    public static final class JdkPatternFactory implements ConfigStore {
        @Override
        public RegexPattern getItem(String pattern) {
            return new JdkPattern(Pattern.compile(pattern));
        }

        @Override
        public boolean isReady() {
            return true;
        }
    }
}
