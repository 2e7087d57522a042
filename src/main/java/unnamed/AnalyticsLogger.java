package unnamed;

// Only the tag is built when enabled; nothing is written out.
public final class AnalyticsLogger {
    public static boolean enabled;

    public static void logFatal(String s, String s1, Throwable tr) {
        if(enabled){
            buildTag(s);
        }
    }

    public static void logException(String s, String s1, Throwable tr) {
        if(enabled){
            buildTag(s);
        }
    }


    public static void logError(String s) {
        logError(s, null, null);
    }

    public static void logError(String s, String s1, Throwable tr) {
        if(enabled){
            buildTag(s);
        }

    }

    public static void logWarning(String tag, String s1) {
        if(enabled){
            buildTag(tag);
        }
    }

    public static void logInfo(String tag, String s1) {
        if(enabled){
            buildTag(tag);
        }
    }

    public static void logDebug(String tag, String s1) {
        if(enabled){
            buildTag(tag);
        }
    }

    public static String buildTag(String tag){
        return "Analytics-Api-"+tag;
    }
}
