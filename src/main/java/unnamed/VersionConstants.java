package unnamed;

public final class VersionConstants {

    public static final int TIMEOUT_MS = TimeUtils2.ONE_SECOND_MS * 30;

    public static final Version VERSION_1_9_3 = new Version("1.9.3");

    public static final Version VERSION_1_3_0 = new Version("1.3.0");

}
