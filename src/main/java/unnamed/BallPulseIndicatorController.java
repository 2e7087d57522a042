package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class BallPulseIndicatorController extends BaseIndicatorController {

    public float[] xOffsets = new float[3];
    public float[] yOffsets = new float[3];

    @Override public void draw(Canvas canvas, Paint paint) {
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < 3 ; i++) {
            canvas.save();
            canvas.translate(xOffsets[i], yOffsets[i]);
            canvas.drawCircle(0, 0, oOOO00o() / 10, paint);
            canvas.restore();
        }
    }

    @Override public List<IndicatorAnimator> oo000000() {
        List<IndicatorAnimator> animators = new ArrayList<>();
        final float x_offset = oOOO00o() / 5;
        final float y_offset = oOOO00o() / 5;
        for (int i = 0; i < 3; i++) {
            final int index = i;
            AnimatorWrapper xWrapper = AnimatorWrapper.ofFloat(oOOO00o() / 2, oOOO00o() - x_offset, x_offset, oOOO00o() / 2);
            if (i==1){
                xWrapper = AnimatorWrapper.ofFloat(oOOO00o() - x_offset, x_offset, oOOO00o() / 2, oOOO00o() - x_offset);
            } else if (i==2){
                xWrapper = AnimatorWrapper.ofFloat(x_offset, oOOO00o() / 2, oOOO00o() - x_offset, x_offset);
            }
            AnimatorWrapper YWrapper = AnimatorWrapper.ofFloat(y_offset, oooOOO00() - y_offset, oooOOO00() - y_offset, y_offset);
            if (i==1){
                YWrapper = AnimatorWrapper.ofFloat(oooOOO00() - y_offset, oooOOO00() - y_offset, y_offset, oooOOO00() - y_offset);
            } else if (i==2){
                YWrapper = AnimatorWrapper.ofFloat(oooOOO00() - y_offset, y_offset, oooOOO00() - y_offset, oooOOO00() - y_offset);
            }
            xWrapper.setDuration(2000);
            xWrapper.setInterpolator(new LinearInterpolator());
            xWrapper.setRepeatCount(-1);

            xWrapper.addUpdateListener(new AnimatorWrapper.AnimatorUpdateListener() {
                @Override public void onAnimationUpdate(AnimatorWrapper animation) {
                    xOffsets[index] = (Float) animation.getAnimatedValue();
                    o00Oo00();
                }
            });
            xWrapper.start();

            YWrapper.setDuration(2000);
            YWrapper.setInterpolator(new LinearInterpolator());
            YWrapper.setRepeatCount(-1);

            YWrapper.addUpdateListener(new AnimatorWrapper.AnimatorUpdateListener() {
                @Override public void onAnimationUpdate(AnimatorWrapper animation) {
                    yOffsets[index] = (Float) animation.getAnimatedValue();
                    o00Oo00();
                }
            });
            YWrapper.start();
            animators.add(xWrapper);
            animators.add(YWrapper);
        }
        return animators;
    }

}
