/*
 * Static view and context helpers: detecting an empty drawable, clamping an int, finding an
 * Activity behind a Context, detaching a view and testing a list for emptiness.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class ViewUtils3 {
    public static boolean isEmptyDrawable(Drawable drawable) {
        // Only a ColorDrawable of exactly 0, fully transparent black, counts; other transparent
        // colors do not.
        return drawable == null || (drawable instanceof ColorDrawable && ((ColorDrawable) drawable).getColor() == 0);
    }

    public static int clamp(int value, int min, int max) {
        // If min exceeds max, min wins: clamp(5, 10, 3) gives max(10, 3) = 10.
        return Math.max(min, Math.min(value, max));
    }

    public static Activity findActivity(Context context, int i) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        int i2 = 0;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Checked after the Activity test, so up to i + 1 unwraps happen: with i = 0 the base
            // context is still examined before falling back to the top activity.
            if (i2 > i) {
                return ActivityUtils.getTopActivity();
            }
            context = ((ContextWrapper) context).getBaseContext();
            i2++;
        }
        return ActivityUtils.getTopActivity();
    }

    public static View removeFromParent(View view) {
        if (view == null) {
            return view;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.size() <= 0;
    }
}
