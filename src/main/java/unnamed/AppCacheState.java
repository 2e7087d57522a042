package unnamed;

public class AppCacheState {

    public static boolean cachedEnabled;

    public static int cachedCount;
    public static int cachedVersionCode;
    public static String cachedVersionName;
    public static long cachedInstallTime;
    public static String cachedChannel;
}
