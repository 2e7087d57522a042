/*
 * Drives two indicator circles between inset corner positions, each through looping linear x and y
 * animators whose updates write into the inherited translateX and translateY arrays and redraw.
 * All four animators are started here and also returned.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAnimation extends DualCircleIndicator {

    @Override
    public List<IndicatorAnimator> createAnimation() {
        List<IndicatorAnimator> animations = new ArrayList<>();
        // Both insets come from the width: for width 120, cx and cy are 20, so x runs between 20
        // and 100 and y between 20 and the height minus 20.
        float cx = getWidth() / 6;
        float cy = getWidth() / 6;

        for (int i = 0; i < 2; i++) {
            // Copied into a final local so that each listener writes its own circle's slot.
            final int index = i;

            // Circle 0 visits (cx, cy), (W-cx, cy), (cx, H-cy), (W-cx, H-cy) and back. Circle 1 is
            // at each step the point mirrored through the centre, starting at (W-cx, H-cy), so the
            // two stay opposite each other.
            AnimatorWrapper xAnimator = AnimatorWrapper.createAnimator(cx, getWidth() - cx, cx, getWidth() - cx, cx);
            if (i == 1) {
                xAnimator = AnimatorWrapper.createAnimator(getWidth() - cx, cx, getWidth() - cx, cx, getWidth() - cx);
            }
            AnimatorWrapper yAnimator = AnimatorWrapper.createAnimator(cy, cy, getHeight() - cy, getHeight() - cy, cy);
            if (i == 1) {
                yAnimator = AnimatorWrapper.createAnimator(getHeight() - cy, getHeight() - cy, cy, cy, getHeight() - cy);
            }
            xAnimator.setDuration(2000);
            xAnimator.setInterpolator(new LinearInterpolator());
            // Repeats without end, with a 2000 ms period.
            xAnimator.setRepeatCount(ValueAnimator.INFINITE);
            xAnimator.addUpdateListener(new AnimatorWrapper.AnimatorUpdateCallback() {
                @Override
                public void onAnimationUpdate(AnimatorWrapper animator) {
                    translateX[index] = (float) animator.getAnimatedValue();
                    invalidateSelf();
                }
            });
            xAnimator.start();

            yAnimator.setDuration(2000);
            yAnimator.setInterpolator(new LinearInterpolator());
            yAnimator.setRepeatCount(ValueAnimator.INFINITE);
            yAnimator.addUpdateListener(new AnimatorWrapper.AnimatorUpdateCallback() {
                @Override
                public void onAnimationUpdate(AnimatorWrapper animator) {
                    translateY[index] = (float) animator.getAnimatedValue();
                    invalidateSelf();
                }
            });
            yAnimator.start();

            animations.add(xAnimator);
            animations.add(yAnimator);
        }

        return animations;
    }
}
