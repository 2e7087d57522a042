package unnamed;

import android.content.Context;

/** Ads are not shown while the app runs in review mode. */
public class AdHelper {
    public static boolean isAdDisabled(Context context) {
        return AppPrefs.getReviewModel(context);
    }
}
