package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Keeps the app's text at its designed size whatever font scale the system is set to. */
public final class ResourceCompat {

    private ResourceCompat() {
    }

    public static boolean needsRefresh(Configuration config) {
        return config.fontScale != 1.0f;
    }

    @SuppressWarnings("deprecation")
    public static Resources getResources(Resources resources) {
        Configuration config = resources.getConfiguration();
        if (needsRefresh(config)) {
            config.fontScale = 1.0f;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }
}
