/*
 * Represents one animated lightning streak. create picks a random frame image, and
 * createWithDrawable places it and starts a 500 ms diagonal move. The end of that animation marks
 * the bolt finished. Callers draw it each frame and can drop it once isFinished returns true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.lorvaria.cleaner.R;

import java.util.Random;

public class LightningBolt {

    public AnimatedDrawable drawable;

    public Paint paint;
    public float length;
    public float startY;
    public float startX;

    public boolean finished;

    public float slope;


    /**
     * One of these six frames is chosen at random for each bolt built by create.
     */
    public final static int[] lightingFrames = {
            R.mipmap.boost_anim_lighting_1,
            R.mipmap.boost_anim_lighting_2,
            R.mipmap.boost_anim_lighting_3,
            R.mipmap.boost_anim_lighting_4,
            R.mipmap.boost_anim_lighting_5,
            R.mipmap.boost_anim_lighting_6
    };

    /**
     * The paint is used only by the line fallback in draw, when no drawable is set.
     */
    public LightningBolt() {
        paint = new Paint();
        paint.setColor(Color.parseColor(StringDecryptor.decrypt("zKUscYOJEYkzAUVpfJWY4g==")));
        paint.setAntiAlias(true);
    }

    public static LightningBolt create(Context context, int rectWidth, int rectHeight, boolean atTop) {
        Random random = new Random();
        AnimatedDrawable drawable = new AnimatedDrawable(context, lightingFrames[random.nextInt(lightingFrames.length)]);
        return createWithDrawable(drawable, rectWidth, rectHeight, atTop);
    }

    /**
     * A slope of sqrt(3) makes the bolt drop about 1.73 pixels for each pixel it moves left, a 60
     * degree angle. For example, with rectWidth 400, atTop set and a random value of 0.25, x goes
     * from 100 to -300 and y goes from -h to -h+692.8, where h is the drawable height.
     */
    public static LightningBolt createWithDrawable(AnimatedDrawable drawable, int rectWidth, int rectHeight, boolean atTop) {
        Random random = new Random();
        LightningBolt bolt = new LightningBolt();
        bolt.drawable = drawable;
        // Top bolts start just above the area at a random x. Other bolts start at the right edge,
        // with y shifted down by a random amount of up to rectWidth.
        if (atTop) {
            bolt.startX = rectWidth * random.nextFloat();
            bolt.startY = -bolt.drawable.getDrawableHeight();
        } else {
            bolt.startX = rectWidth;
            bolt.startY = -bolt.drawable.getDrawableHeight() +
                    rectWidth * random.nextFloat();
        }
        bolt.slope = (float) Math.sqrt(3);
        ValueAnimator animator = bolt.drawable.createTranslateAnimator(bolt.startX, bolt.startX - rectWidth,
                bolt.startY, bolt.startY + rectWidth * bolt.slope, 500);
        // The scale is random, between 0.5 and 1.0.
        bolt.drawable.setScale(random.nextFloat() * 0.5f + 0.5f);
        bolt.drawable.addAnimator(animator);
        // When the animation ends, the listener sets finished, which is what isFinished later
        // reports.
        bolt.drawable.startWithListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setFinished(bolt, true);
            }
        });
        return bolt;
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setFinished(LightningBolt bolt, boolean finished) {
        bolt.finished = finished;
        return finished;
    }

    public void draw(Canvas canvas) {
        // save and restore bracket the drawing, so any canvas state changed inside it is undone
        // afterward.
        canvas.save();
        if (drawable == null) {
            // The fallback line runs up and to the right at 45 degrees, moving length pixels along
            // each axis.
            canvas.drawLine(startX, startY, startX + length, startY - length, paint);
        } else {
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    public boolean isFinished() {
        return finished;
    }
}
