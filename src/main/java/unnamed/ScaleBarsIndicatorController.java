package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ScaleBarsIndicatorController extends BaseIndicatorController {
    public float[] scales = new float[]{1,1,1,1,1};//默认不缩放

    @Override
    public void oO0OOooo(Canvas canvas, Paint paint) {
        float radius = oOOO00o() / (4 * 2 + 1);
        float cy = oooOOO00() / 2;

        for (int i = 0; i < 4; i++) {
            canvas.save();
            float cx = radius * (2 + 2 * i) - radius / 2;
            canvas.translate(cx, cy);
            canvas.scale(scales[i], scales[i]);

            RectF rect = new RectF(-radius / 2, -oooOOO00() / 2.5f, radius / 2, oooOOO00() / 2.5f);
            canvas.drawRoundRect(rect, 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    public List<IndicatorAnimator> oo000000() {
        List<IndicatorAnimator> animators = new ArrayList<>();
        long[] duration = new long[]{1260, 430, 1010, 730};
        long[] delay = new long[]{770, 290, 280, 740};

        for (int i = 0; i < 4; i++) {
            final int index = i;
            AnimatorWrapper bo = AnimatorWrapper.ofFloat(1.0f, 0.4f, 1.0f);
            bo.setDuration(duration[i]);
            bo.setRepeatCount(-1);
            bo.setStartDelay(delay[i]);
            bo.addUpdateListener(new AnimatorWrapper.AnimatorUpdateCallback() {
                @Override
                public void onAnimationUpdate(AnimatorWrapper bo2) {
                    scales[index] = (float) bo2.getAnimatedValue();
                    o00Oo00();
                }
            });
            bo.start();
            animators.add(bo);
        }
        return animators;
    }
}
