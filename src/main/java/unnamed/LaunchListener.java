package unnamed;

/** The launch screen's part of the launch flow. */
public interface LaunchListener {
    /** Loads (and shows) the launch screen's ad. */
    void loadAd();
}
