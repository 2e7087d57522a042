package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class TriplePulseIndicator extends BaseIndicatorController {
    public float scales[] = new float[]{1.0f, 1.0f, 1.0f};
    public int alphas[] = new int[]{255, 255, 255};

    @Override
    public void draw(Canvas canvas, Paint paint) {

        for (int i = 0; i < 3; i++) {
            paint.setAlpha(alphas[i]);
            canvas.save();
            canvas.scale(scales[i], scales[i], getWidth() / 2, getHeight() / 2);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - 4.0f, paint);
            canvas.restore();
        }

    }

    @Override
    public List<IndicatorAnimator> createAnimation() {

        List<IndicatorAnimator> list = new ArrayList<>();
        long delays[] = new long[]{0, 200, 400};

        for (int i = 0; i < 3; i++) {
            final int index = i;

            AnimatorWrapper scaleAnim = AnimatorWrapper.ofFloat(0.0f, 1.0f);
            scaleAnim.setInterpolator(new LinearInterpolator());
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.addUpdateListener(new AnimatorWrapper.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(AnimatorWrapper animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            scaleAnim.setStartDelay(delays[i]);
            scaleAnim.start();

            AnimatorWrapper alphaAnim = AnimatorWrapper.ofInt(255, 0);
            alphaAnim.setInterpolator(new LinearInterpolator());
            alphaAnim.setDuration(1000);
            alphaAnim.setRepeatCount(-1);
            alphaAnim.addUpdateListener(new AnimatorWrapper.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(AnimatorWrapper animation) {
                    alphas[index] = (int) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            alphaAnim.setStartDelay(delays[i]);
            alphaAnim.start();

            list.add(scaleAnim);
            list.add(alphaAnim);

        }
        return list;
    }
}
