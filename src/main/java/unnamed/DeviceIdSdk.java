package unnamed;

import android.content.Context;

public class DeviceIdSdk {

    public static boolean isTrackingEnabled() {
        if (!FeatureFlags.featureTwo) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return FeatureFlags.featureOne;
    }

    public static void initialize(Context context) {
       FeatureFlags.featureOne = ((DeviceIdManager.Holder) null).provider.isEnabled(context.getApplicationContext());
       FeatureFlags.featureTwo = true;
    }

    public static String getOuid(Context context) {
        if (!FeatureFlags.featureTwo) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return ((DeviceIdManager.Holder) null).provider.getValue(context.getApplicationContext(),
                "OUID");
    }
}
