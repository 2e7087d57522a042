package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class CircleLoadingIndicator extends BaseIndicatorController {

    public float[] scales = new float[]{1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F};
    public int[] alphas = new int[]{255, 255, 255, 255, 255, 255, 255, 255};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        int i = 0;
        float ballRadius = (float) (getWidth() / 10);
        while (i < 8) {
            canvas.save();
            int width = getWidth();
            int height = getHeight();
            float radius = ((float) (getWidth() / 2)) - ballRadius;
            // eight balls spaced by 45 degrees
            double degree = 0.7853981633974483d * ((double) i);
            OrbitPoint orbitPoint = calcCirclePoint(width, height, radius, degree);
            canvas.translate(orbitPoint.pointX, orbitPoint.pointY);
            canvas.scale(this.scales[i], this.scales[i]);
            paint.setAlpha(this.alphas[i]);
            canvas.drawCircle(0.0f, 0.0f, ballRadius, paint);
            canvas.restore();
            i++;
        }
    }

    public OrbitPoint calcCirclePoint(int x, int y, float radius, double degree) {
        return new OrbitPoint((float) (((double) (x / 2)) + ((double) radius) * Math.cos(degree)), (float) (((double) (y / 2)) + ((double) radius) * Math.sin(degree)));
    }

    @Override
    public List<IndicatorAnimator> createAnimation() {
        List<IndicatorAnimator> animators = new ArrayList();
        final int[] delays = new int[]{0, 120, 240, 360, 480, 600, 720, 780, 840};
        for (int i = 0; i < 8; i++) {
            final int index = i;
            AnimatorWrapper trochlearAnim = AnimatorWrapper.ofFloat(1.0F, 0.4F, 1.0F);
            trochlearAnim.setDuration(1000L);
            trochlearAnim.setRepeatCount(-1);
            trochlearAnim.setStartDelay(delays[i]);
            trochlearAnim.addUpdateListener(new AnimatorWrapper.AnimatorUpdateCallback() {
                @Override
                public void onUpdate(AnimatorWrapper animation) {
                    CircleLoadingIndicator.this.scales[index] = (Float) animation.getAnimatedValue();
                    CircleLoadingIndicator.this.postInvalidate();
                }
            });
            trochlearAnim.start();
            AnimatorWrapper alphaAnim = AnimatorWrapper.ofInt(255, 77, 255);
            alphaAnim.setDuration(1000L);
            alphaAnim.setRepeatCount(-1);
            alphaAnim.setStartDelay(delays[i]);
            alphaAnim.addUpdateListener(new AnimatorWrapper.AnimatorUpdateCallback() {
                @Override
                public void onUpdate(AnimatorWrapper animation) {
                    CircleLoadingIndicator.this.alphas[index] = (Integer) animation.getAnimatedValue();
                    CircleLoadingIndicator.this.postInvalidate();
                }
            });
            alphaAnim.start();
            animators.add(trochlearAnim);
            animators.add(alphaAnim);
        }
        return animators;
    }

    public final class OrbitPoint {
        public float pointX;
        public float pointY;

        public OrbitPoint(float x, float y) {
            this.pointX = x;
            this.pointY = y;
        }
    }
}
