/*
 * Draws a loading indicator: a circle that grows from nothing to full size while fading from
 * opaque to transparent, repeating every second. createAnimation starts two endless linear
 * animators. They write scaleFloat and alpha and request a redraw, and draw reads those fields on
 * each frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ScaleCircleIndicator extends BaseIndicatorController {

    public float scaleFloat = 1;
    public int alpha = 255;

    @Override
    public void draw(Canvas canvas, Paint paint)
    {
        paint.setAlpha(alpha);
        // Scaling about the view centre keeps the circle centred. On a 100px-wide view the radius
        // is 50 - 4 = 46, which draws as 23 at scale 0.5.
        canvas.scale(scaleFloat,scaleFloat,getWidth()/2,getHeight()/2);
        paint.setAlpha(alpha);
        canvas.drawCircle(getWidth()/2,getHeight()/2, getWidth()/2-4,paint);
    }

    @Override
    public List<IndicatorAnimator> createAnimation()
    {
        List<IndicatorAnimator> animators = new ArrayList<>();
        AnimatorWrapper scaleAnim = AnimatorWrapper.ofFloat(0f, 1.0f);
        scaleAnim
                .setInterpolator(new LinearInterpolator());
        scaleAnim.setDuration(1000);
        // -1 repeats forever. Both animators share the 1000 ms duration and linear timing, so they
        // stay in step: halfway through, scale is 0.5 and alpha is 127.
        scaleAnim.setRepeatCount(-1);
        scaleAnim
                .addUpdateListener(new AnimatorWrapper.AnimatorUpdateListener()
                {

                    @Override
                    public void onAnimationUpdate(AnimatorWrapper animation)
                    {
                        // The animator callback stores the value in a field that draw reads;
                        // postInvalidate schedules that redraw.
                        scaleFloat = (Float) animation.getAnimatedValue();
                        postInvalidate();
                    }
                });

        scaleAnim.start();

        AnimatorWrapper alphaAnim = AnimatorWrapper.ofInt(255, 0);
        alphaAnim
                .setInterpolator(new LinearInterpolator());
        alphaAnim.setDuration(1000);
        alphaAnim.setRepeatCount(-1);
        alphaAnim
                .addUpdateListener(new AnimatorWrapper.AnimatorUpdateListener()
                {

                    @Override
                    public void onAnimationUpdate(AnimatorWrapper animation)
                    {
                        // The int animator counts down from 255 to 0, so the circle is fully
                        // transparent exactly when it reaches full size.
                        alpha = (Integer) animation.getAnimatedValue();
                        postInvalidate();
                    }
                });

         alphaAnim.start();

        // Both animators are already running when the list is returned.
        animators.add(scaleAnim);
        animators.add(alphaAnim);
        return animators;
    }
}
