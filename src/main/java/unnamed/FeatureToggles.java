package unnamed;

/** The reward features (the live wallpaper's ball that shows itself): on for campaign users, off for nature users. */
public class FeatureToggles {

    private static final FeatureToggles INSTANCE = new FeatureToggles();

    public static FeatureToggles getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return !AttributionState.getInstance().isNature();
    }
}
