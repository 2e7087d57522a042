package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class AnimatedDrawable {

    public Drawable drawable;
    public AnimatorSet animatorSet;
    public float translateX;
    public float translateY;
    public float rotation;
    public float scale = 1.0f;
    public int alpha = 255;
    public boolean cancelled = false;
    
    public AnimatedDrawable(Context context, int drawableRes) {
        drawable = loadDrawable(context, drawableRes);
        animatorSet = new AnimatorSet();
    }
    
    public AnimatedDrawable(Context context, Drawable drawable) {
        this.drawable = drawable;
        this.drawable.setBounds(0, 0,
                this.drawable.getIntrinsicWidth(),
                this.drawable.getIntrinsicHeight());
        this.animatorSet = new AnimatorSet();
    }
    
    public static Drawable loadDrawable(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0,
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        return drawable;
    }
    
    public void draw(Canvas canvas) {
        if (drawable != null) {
            canvas.save();
            canvas.translate(translateX, translateY);
            canvas.rotate(rotation,
                    drawable.getIntrinsicWidth() / 2,
                    drawable.getIntrinsicHeight() / 2);
            canvas.scale(scale, scale,
                    drawable.getIntrinsicWidth() / 2,
                    drawable.getIntrinsicHeight() / 2);
            drawable.setAlpha(alpha);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
    
    public void setTranslation(float x, float y) {
        translateX = x;
        translateY = y;
    }
    
    public void setRotation(float angle) {
        rotation = angle;
    }
    
    public void setScale(float s) {
        scale = s;
    }
    
    public void setAlpha(int a) {
        alpha = a;
    }
    
    public float getDrawableWidth() {
        return drawable != null ? drawable.getIntrinsicWidth() : 0;
    }
    
    public float getDrawableHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : 0;
    }
    
    public ValueAnimator createTranslateAnimator(float startX, float endX,
            float startY, float endY, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                translateX = startX + (endX - startX) * progress;
                translateY = startY + (endY - startY) * progress;
            }
        });
        animator.setDuration(duration);
        animator.setRepeatCount(0);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
    
    public ValueAnimator createScaleAnimator(float startScale,
            float endScale, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                scale = startScale + (endScale - startScale) * progress;
            }
        });
        animator.setDuration(duration);
        animator.setRepeatCount(0);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
    
    public ValueAnimator createAlphaAnimator(float startAlpha, float endAlpha, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                alpha = (int) (startAlpha + (endAlpha - startAlpha) * progress);
            }
        });
        animator.setDuration(duration);
        animator.setRepeatCount(0);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
    
    public ValueAnimator createSpinAnimator(int duration) {
        // 创建一个值从360到0的动画，实现360度旋转
        ValueAnimator animator = ValueAnimator.ofFloat(360f, 0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                rotation = progress;
            }
        });
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
    
    public void addAnimator(Animator animator) {
        animatorSet.play(animator);
    }
    
    public void removeListener(AnimatorListenerAdapter listener) {
        if (animatorSet != null) {
            animatorSet.removeListener(listener);
        }
    }
    
    public void startWithListener(AnimatorListenerAdapter listener) {
        if (animatorSet != null) {
            animatorSet.addListener(listener);
            animatorSet.start();
        }
    }
    
    public void start() {
        if (animatorSet != null) {
            animatorSet.start();
        }
    }
    
    public void reset() {
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
    }
    
    public void playSequentially(Animator... animators) {
        animatorSet.playSequentially(animators);
    }
    
    public void playTogether(Animator... animators) {
        animatorSet.playTogether(animators);
    }
    
    public boolean isCancelled() {
        return cancelled;
    }
    
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
    
    @Override
    public String toString() {
        return super.toString();
    }
}
