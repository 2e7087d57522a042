package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class DualCircleIndicator extends BaseIndicatorController {


    public float[] translateX = new float[2];
    public float[] translateY = new float[2];

    @Override
    public void draw(Canvas canvas, Paint paint) {
        for (int i = 0; i < 2; i++) {
            canvas.save();
            canvas.translate(translateX[i], translateY[i]);
            canvas.drawCircle(0, 0, oOOO00o() / 10, paint);
            canvas.restore();
        }
    }

    @Override
    public List<IndicatorAnimator> oo000000() {
        List<IndicatorAnimator> animators = new ArrayList<>();
        float moveYP = oOOO00o() / 6;
        float moveXP = oOOO00o() / 6;
        for (int i = 0; i < 2; i++) {
            final int index = i;
            AnimatorWrapper xAnimator = AnimatorWrapper.ofFloat(moveXP, oOOO00o()-moveXP, oOOO00o() / 2, moveXP);
            if (i == 1) {
                xAnimator = AnimatorWrapper.ofFloat(oOOO00o()-moveXP, moveXP, oOOO00o() / 2, oOOO00o()-moveXP);
            }
            AnimatorWrapper yAnimator = AnimatorWrapper.ofFloat(moveYP, moveYP, oooOOO00() / 2, moveYP);
            if (i == 1) {
                yAnimator = AnimatorWrapper.ofFloat(oooOOO00()-moveYP, oooOOO00()-moveYP, oooOOO00() / 2, oooOOO00()-moveYP);
            }
            xAnimator.setDuration(1000);
            xAnimator.setInterpolator(new LinearInterpolator());
            xAnimator.setRepeatCount(-1);
            xAnimator.addUpdateListener(new AnimatorWrapper.AnimatorUpdateCallback() {
                @Override
                public void onAnimationUpdate(AnimatorWrapper animator) {
                    translateX[index] = (float) animator.getAnimatedValue();
                    o00Oo00();
                }
            });
            xAnimator.start();

            yAnimator.setDuration(1000);
            yAnimator.setInterpolator(new LinearInterpolator());
            yAnimator.setRepeatCount(-1);
            yAnimator.addUpdateListener(new AnimatorWrapper.AnimatorUpdateCallback() {
                @Override
                public void onAnimationUpdate(AnimatorWrapper animator) {
                    translateY[index] = (float) animator.getAnimatedValue();
                    o00Oo00();
                }
            });
            yAnimator.start();

            animators.add(xAnimator);
            animators.add(yAnimator);
        }
        return animators;
    }
}
