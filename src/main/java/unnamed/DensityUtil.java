/*
 * Converts between density-independent units and pixels using the system display density, which
 * the constructor caches in an instance and the static methods read fresh on each call.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtil {

    public float density;

    public DensityUtil() {
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    public int toPixels(float dp) {
        // Adding 0.5 before the int cast rounds to nearest for non-negative input, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        int px = (int) (dp * density + 0.5f);
        return px;
    }

    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        int px = (int) ((dp * density) + 0.5f);
        return px;
    }

    public static float pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // There is no rounding here, so the result can be fractional.
        float dp = ((float) px / displayMetrics.density);
        return dp;
    }
}
