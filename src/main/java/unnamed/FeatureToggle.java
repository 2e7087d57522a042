package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class FeatureToggle {
    /**
     * Returns whether the feature is enabled.
     */
    public abstract boolean isEnabled();
}
