package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ThreeCircleIndicator extends BaseIndicatorController {

    public float scale = .5f;

    /**
     * 绘制每个图形
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        float radius = oOOO00o() / 10;
        float x = oOOO00o() / 2;
        float y = oooOOO00() / 2;
        canvas.save();
        float diameter = 2f * radius;
        canvas.translate(x - diameter - radius, y);
        canvas.scale(scale, scale);
        canvas.drawCircle(0, 0, radius, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(scale, scale);
        canvas.drawCircle(0, 0, radius, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(x + diameter + radius, y);
        canvas.scale(scale, scale);
        canvas.drawCircle(0, 0, radius, paint);
        canvas.restore();
    }

    @Override
    public List<IndicatorAnimator> oo000000() {
        List<IndicatorAnimator> animators = new ArrayList<>();
        AnimatorWrapper scaleAnim = AnimatorWrapper
                .ofFloat(0.5f, 1, 0.5f);
        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatCount(-1);
        scaleAnim.addUpdateListener(new AnimatorWrapper.AnimatorUpdateCallback() {
            @Override
            public void onAnimationUpdate(AnimatorWrapper animation) {
                scale = (float) animation.getAnimatedValue();
                ThreeCircleIndicator.this.o00Oo00();
            }
        });
        scaleAnim.start();
        ObjectAnimator2 rotateAnim = ObjectAnimator2.ofFloat(oO0OoO0(), "rotation", 0f, 180f, 360f);
        rotateAnim.setAnimDuration(1000);
        rotateAnim.setRepeatCount(-1);
        rotateAnim.start();

        animators.add(scaleAnim);
        animators.add(rotateAnim);
        return animators;
    }
}
