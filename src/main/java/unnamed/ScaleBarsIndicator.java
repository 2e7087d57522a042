package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

/**
 * 缩放动画的指示器
 */
public class ScaleBarsIndicator extends BaseIndicatorController {

    public float[] scales = {1, 1, 1, 1, 1};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        int width = getWidth();
        //每根柱子的宽度
        float gWidth = width / 11;
        float cy = getHeight() / 2;
        for (int i = 0; i < 5; i++) {
            canvas.save();
            float cx = (i * 2 + 2) * gWidth - gWidth / 2;
            canvas.translate(cx, cy);
            // Draw rectangle
            canvas.scale(1, scales[i]);
            canvas.drawRoundRect(new RectF(-gWidth / 2, -getHeight() / 2.5f, gWidth / 2, getHeight() / 2.5f), 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    public List<IndicatorAnimator> createAnimation() {
        List<IndicatorAnimator> animators = new ArrayList<>();
        final long[] delays = new long[]{100, 200, 300, 400, 500};
        for (int i = 0; i < 5; i++) {
            final int index = i;
            AnimatorWrapper scaleAnim = AnimatorWrapper.createScaleAnimator(1f, 0.4f, 1f);
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            scaleAnim.addUpdateListener(new AnimatorWrapper.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(AnimatorWrapper animation) {
                    scales[index] = (Float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            scaleAnim.start();
            animators.add(scaleAnim);
        }
        return animators;
    }

}
