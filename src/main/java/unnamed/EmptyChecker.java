/*
 * Checks whether a character sequence is null or empty, and fills positional "{}" placeholders in
 * text.
 */
package unnamed;

/**
 * 判空与 "{}" 占位的格式化
 */
public class EmptyChecker {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /**
     * 依次用参数替换文本中的 "{}"
     */
    public static String format(String pattern, Object... args) {
        if (pattern == null || args == null || args.length == 0) {
            return pattern;
        }
        StringBuilder sb = new StringBuilder(pattern.length() + 16 * args.length);
        int from = 0;
        for (Object arg : args) {
            // Each argument fills the next "{}" in turn. Extra arguments are dropped and unfilled
            // placeholders stay, so format("a{}b{}", 1) gives "a1b{}", and a null argument prints
            // as "null".
            int at = pattern.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(pattern, from, at).append(arg);
            from = at + 2;
        }
        return sb.append(pattern, from, pattern.length()).toString();
    }
}
