/*
 * Draws three circles in a row, each scaled by its own entry in scales, and builds three looping
 * animators that move those entries from 1 down to 0.3 and back with staggered delays. Each
 * animator writes its entry and calls o00Oo00() on every update, while oO0OOooo reads the array
 * when drawing, so scales is the state shared by both methods; its length of three must match both
 * loops.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class BallPulseIndicator extends BaseIndicatorController {

    public float[] scales = {1, 1, 1};

    @Override
    public void oO0OOooo(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        // Three diameters plus two gaps are 6r + 8, which equals the smaller dimension, so the row
        // fits exactly; with a minimum of 100, radius is (100 - 8) / 6, about 15.33.
        float radius = (Math.min(oOOO00o(), oooOOO00()) - circleSpacing * 2) / 6;
        // x is the centre of the first circle, one diameter and one gap left of the horizontal
        // middle, which puts the second circle on the centre line.
        float x = oOOO00o() / 2 - (radius * 2 + circleSpacing);
        float y = oooOOO00() / 2;
        for (int i = 0; i < 3; i++) {
            // save and restore keep each circle's translate and scale from adding to the next
            // circle's.
            canvas.save();
            float translateX = x + radius * 2 * i + circleSpacing * i;
            canvas.translate(translateX, y);
            // Scaling after translating shrinks the circle about its own centre rather than the
            // canvas corner.
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public List<IndicatorAnimator> oo000000() {
        List<IndicatorAnimator> animatorsList = new ArrayList<>();
        // Delays of 120, 240 and 360 ms start the pulses one after another, left to right.
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            // The listener needs an effectively final copy of i to know which scales entry to
            // write.
            final int index = i;
            AnimatorWrapper scaleAnim = AnimatorWrapper.ofFloat(1, 0.3f, 1);

            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);

            scaleAnim.addUpdateListener(new AnimatorWrapper.AnimatorUpdateCallback() {
                @Override
                public void onAnimationUpdate(AnimatorWrapper animator) {
                    scales[index] = (Float) animator.getAnimatedValue();
                    o00Oo00();
                }
            });
            scaleAnim.start();
            animatorsList.add(scaleAnim);
        }
        return animatorsList;
    }
}
