package unnamed;

import android.view.View;

/**
 * A set functions for controlling view's transparency, which can be applied during
 * animation.
 *
 * 控制视图的透明度，该透明度可在动画期间生效
 */
public final class AlphaCompat {

    public static void setAlpha(View view, float alpha) {
        if (ViewHelper.useWrapper) {
            //需要时使用包装对象
            ViewHelper.wrap(view).setAlpha(alpha);
        } else {
            ViewAlphaImpl.setAlpha(view, alpha);
        }
    }

    public static final class ViewAlphaImpl {
        public static void setAlpha(View view, float alpha) {
            view.setAlpha(alpha);
        }
    }
}
