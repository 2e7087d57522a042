/*
 * Static argument checks that throw IllegalArgumentException with the given message when a check
 * fails.
 */
package unnamed;

/**
 * 前置条件判断
 */
public class Preconditions {

    public static void checkNotEmpty(String obj, String errorMsg) {
        // Which strings count as empty is decided by EmptyChecker.isNotEmpty.
        if (!EmptyChecker.isNotEmpty(obj)) {
            throw new IllegalArgumentException(errorMsg);
        }
    }

    public static void checkNotNull(Object obj, String errorMsg, Object... args) {
        if (obj == null) {
            // The message is built by EmptyChecker.format from errorMsg and args.
            throw new IllegalArgumentException(EmptyChecker.format(errorMsg, args));
        }
    }

    public static void checkArgument(boolean condition, String errorMsg) {
        if (!condition) {
            throw new IllegalArgumentException(errorMsg);
        }
    }
}
