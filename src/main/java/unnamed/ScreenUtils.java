/*
 * Screen orientation and size taken from Resources.getSystem(), the system configuration rather
 * than an activity's.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 屏幕方向与尺寸（dp）
 */
public class ScreenUtils {

    public static boolean isLandscape() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** 屏幕高度，单位 dp */
    public static float getScreenHeight() {
        return Resources.getSystem().getConfiguration().screenHeightDp;
    }

    /** dp 转 px */
    public static int toPixels(float dp) {
        // Rounds to the nearest pixel; e.g. 10 dp at density 2.75 is 27.5, rounded to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }
}
