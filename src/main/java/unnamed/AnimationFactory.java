package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 动画工厂
 */
public class AnimationFactory {
    public static Animation createVerticalSlideAnimation(int start, int end, int delay) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, start, end);
        animation.setDuration(delay);
        return animation;
    }

    public static Animation createCenterScaleAnimation(boolean in) {
        return createScaleAnimation(in ? 0 : 1f, in ? 1f : 0, in ? 0 : 1f, in ? 1f : 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }

    public static Animation createScaleAnimation(float scaleXStart, float scaleXEnd,
                                                 float scaleYStart, float scaleYEnd,
                                                 int pivotXType, float pivotXValue,
                                                 int pivotYType, float pivotYValue) {
        Animation animation = new ScaleAnimation(scaleXStart, scaleXEnd, scaleYStart, scaleYEnd, pivotXType, pivotXValue, pivotYType, pivotYValue);
        animation.setDuration(360);
        return animation;
    }

    public static Animation createSlideAnimation(float start, float end, int delay) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, start,
                Animation.RELATIVE_TO_PARENT, end);

        animation.setDuration(delay);

        return animation;
    }

    public static Animation createFadeAnimation(boolean in) {
        Animation animation = new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f);
        animation.setDuration(360);
        Interpolator interpolator = new AccelerateInterpolator();
        animation.setInterpolator(interpolator);
        return animation;
    }

    public static AnimatorSet createEntranceAnimatorSet(View v) {
        AnimatorSet animatorSet = new AnimatorSet();
        if (v != null) {
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(v, "translationY", new float[]{250.0F, 0.0F}).setDuration(400L),
                    ObjectAnimator.ofFloat(v, "alpha", new float[]{0.4F, 1.0F}).setDuration(375L)
            );
        }
        return animatorSet;
    }
}
