package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ArcRotateIndicator extends BaseIndicatorController {


    public float scale=1f;
    public float rotateAngle;

    @Override
    public void draw(Canvas canvas, Paint paint) {

        float width = getWidth()/2;
        float height = getHeight()/2;
        float strokeWidth = 12f;
        float sweepAngle = 90;
        float[] startAngles = {135,-45};

        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);

        canvas.save();
        canvas.translate(width, height);
        canvas.scale(scale,scale);
        canvas.rotate(rotateAngle);
        for (float startAngle : startAngles) {
            canvas.drawArc(new RectF(-width + strokeWidth, -height + strokeWidth, width - strokeWidth, height - strokeWidth),
                    startAngle,
                    sweepAngle,
                    false,
                    paint);
        }
        canvas.restore();

        canvas.translate(width, height);
        canvas.scale(scale,scale);
        canvas.rotate(-rotateAngle);
        startAngles = new float[]{225,45};
        for (float startAngle : startAngles) {
            canvas.drawArc(new RectF(-width/1.8f + strokeWidth, -height/1.8f + strokeWidth, width/1.8f - strokeWidth, height/1.8f - strokeWidth),
                    startAngle,
                    sweepAngle,
                    false,
                    paint);
        }

    }

    @Override
    public List<IndicatorAnimator> createAnimation() {

        List<IndicatorAnimator> animators=new ArrayList<>();
        AnimatorWrapper scaleAnimator = AnimatorWrapper.ofValues(1f,0.6f,1f);
        scaleAnimator.setDuration(1000);
        scaleAnimator.setRepeatCount(-1);
        scaleAnimator.addUpdateCallback(new AnimatorWrapper.AnimatorUpdateCallback() {
            @Override
            public void onAnimationUpdate(AnimatorWrapper wrapper) {
                scale = (float) wrapper.getAnimatedValue();
                postInvalidate();
            }
        });
        scaleAnimator.start();

        AnimatorWrapper rotateAnimator = AnimatorWrapper.ofValues(0f,180f,360f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(-1);

        rotateAnimator.addUpdateCallback(new AnimatorWrapper.AnimatorUpdateCallback() {
            @Override
            public void onAnimationUpdate(AnimatorWrapper wrapper) {
                rotateAngle = (float) wrapper.getAnimatedValue();
                postInvalidate();
            }
        });
        rotateAnimator.start();


        animators.add(scaleAnimator);
        animators.add(rotateAnimator);

        return animators;
    }
}
