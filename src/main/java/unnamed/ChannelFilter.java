package unnamed;

/** Channels kept out of a feature: those whose number lies in a range. */
public class ChannelFilter {
    public static boolean isExcluded(String channel, int from, int to) {
        String digits = channel == null ? "" : channel.replaceAll("\\D", "");
        if (digits.isEmpty() || digits.length() > 9) {
            return false;
        }
        int number = Integer.parseInt(digits);
        return number >= from && number <= to;
    }
}
