package unnamed;

public class FeatureFlags {
    public static boolean featureOne;
    public static boolean featureTwo;
}
