/*
 * Lets a view be dragged by the finger within its parent, inset by margins, by changing its
 * translation. A short, quick touch is reported as a tap; any other release slides the view
 * horizontally to the left or right limit. The constructor registers the instance as the view's
 * touch listener. ACTION_DOWN records the start point and computes the limits, ACTION_MOVE moves
 * the view through moveView, and ACTION_UP either calls the tap listener or starts animateSettle,
 * whose frames reach onAnimationUpdate. isAnimating blocks touch handling until the animation
 * ends, and release undoes the registration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.xm.ark.utils.PxUtils;

import java.lang.ref.WeakReference;

public class DraggableTouchListener implements View.OnTouchListener, ValueAnimator.AnimatorUpdateListener {
    /**
     * A weak reference does not keep the view from being collected; getTargetView returns null
     * once it is gone or released.
     */
    public WeakReference<View> targetView;
    public final Context appContext;

    /**
     * Both values come from ViewConfiguration in the constructor, so they are scaled to the
     * device's density.
     */
    public final int touchSlop;
    public final int maxFlingVelocity;
    public long downTime;
    public float downRawX;
    public float downRawY;
    public float lastRawX;
    public float lastRawY;

    /**
     * Bounds in translation space, relative to the layout position, recomputed on each
     * ACTION_DOWN; moveView clamps every X and Y to them.
     */
    public int leftLimit;
    public int rightLimit = 0;
    public int topLimit;
    public int bottomLimit;

    public OnTapListener listener;

    /**
     * Margins default to 10dp in pixels; values from setMargins take effect at the next
     * ACTION_DOWN, when the limits are recomputed.
     */
    public int marginLeft = defaultMarginDp;
    public int marginTop = defaultMarginDp;
    public int marginRight = defaultMarginDp;
    public int marginBottom = defaultMarginDp;

    /**
     * Start and end points of the settle animation; targetY is the start Y truncated to int, so
     * the slide is essentially horizontal.
     */
    public float startTranslationX;
    public float startTranslationY;
    public int targetX;
    public int targetY;
    /**
     * Set when a settle starts on ACTION_UP and cleared by the animator's end listener; while
     * true, onTouch consumes nothing.
     */
    public boolean isAnimating;
    public VelocityTracker velocityTracker;
    public ValueAnimator settleAnimator;
    public FloatEvaluator evaluator = new FloatEvaluator();


    /**
     * Pixels per second, to match velocities computed over 1000 ms units on ACTION_UP.
     */
    public static final int flingVelocityThreshold = PxUtils.dip2px(300.0F);
    public static final int defaultMarginDp = PxUtils.dip2px(10.0F);


    public interface OnTapListener {
        void onTap(View v);
    }

    /**
     * Static setter used by the animator's end listener; it returns the value it was given.
     */
    public static boolean setAnimating(DraggableTouchListener touchListener, boolean animating) {
        touchListener.isAnimating = animating;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return animating;
    }

    /**
     * Clears a reused tracker so movements from an earlier gesture do not count toward this
     * gesture's velocity.
     */
    public final void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.clear();
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            // After recycle the field is set to null, so the next initVelocityTracker obtains a
            // fresh tracker.
            velocityTracker.recycle();
            velocityTracker = null;
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Expects a non-null view, since it is dereferenced at once; the application context is used
     * only for the ViewConfiguration lookup.
     */
    public DraggableTouchListener(View targetView) {
        this.targetView = new WeakReference<>(targetView);
        targetView.setOnTouchListener(this);
        this.appContext = targetView.getContext().getApplicationContext();
        ViewConfiguration configuration = ViewConfiguration.get(appContext);
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
    }

    public void setOnTapListener(OnTapListener listener) {
        this.listener = listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isAnimating) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                lastRawX = downRawX;
                lastRawY = downRawY;
                initVelocityTracker();
                velocityTracker.addMovement(event);

                // Limits are updated only when the parent is a View; otherwise the previous values
                // remain, which are all zero before the first update.
                ViewParent parent = v.getParent();
                if (parent instanceof View) {
                    View parentView = (View) parent;
                    int parentWidth = parentView.getWidth();
                    int parentHeight = parentView.getHeight();
                    int width = v.getWidth();
                    int height = v.getHeight();
                    int left = v.getLeft();
                    int top = v.getTop();
                    int right = v.getRight();

                    // Example: left 50 and marginLeft 30 give leftLimit -20, letting the view
                    // shift 20px left until it is 30px from the parent's edge.
                    leftLimit = -(left - marginLeft);
                    // Example: parent width 1080, right 1000 and marginRight 30 give rightLimit
                    // 50. Limits use layout edges, so an existing translation does not shrink
                    // them.
                    rightLimit = parentWidth - right - marginRight;
                    topLimit = -(top - marginTop);
                    bottomLimit = parentHeight - top - height - marginBottom;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                float currentRawX = event.getRawX();
                float currentRawY = event.getRawY();

                // The slop test uses the total displacement from the down point, truncated to
                // whole pixels.
                int moveX = (int) (currentRawX - downRawX);
                int moveY = (int) (currentRawY - downRawY);

                double distance = Math.sqrt(moveX * moveX + moveY * moveY);

                if (distance > touchSlop) {
                    // Past the slop, only the step since the previous event is added to the
                    // current translation, and moveView clamps the sum.
                    float deltaX = currentRawX - lastRawX + v.getTranslationX();
                    float deltaY = currentRawY - lastRawY + v.getTranslationY();
                    moveView(v, deltaX, deltaY);
                }

                // Updated even while still inside the slop, so movement made before crossing the
                // slop is never applied to the view.
                lastRawX = currentRawX;
                lastRawY = currentRawY;
                break;
            case MotionEvent.ACTION_UP:
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();

                float upMoveX = upRawX - downRawX;
                float upMoveY = upRawY - downRawY;

                double delta = Math.sqrt(upMoveX * upMoveX + upMoveY * upMoveY);
                float velocityX = 0;

                // A tap means a total displacement under the slop and less than 400 ms since
                // ACTION_DOWN.
                if (delta < touchSlop && (System.currentTimeMillis() - downTime < 400)) {
                    if (listener != null) {
                        listener.onTap(v);
                    }
                } else {
                    if (velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        velocityX = velocityTracker.getXVelocity();
                    }
                    startTranslationX = v.getTranslationX();
                    startTranslationY = v.getTranslationY();
                    targetY = (int) v.getTranslationY();
                    // leftLimit / 2 is integer division. Example: leftLimit -200, translation -150
                    // and velocity 0 settle left; translation -50 settles right unless the
                    // velocity is below -threshold. Without a tracker, velocityX stays 0.
                    if ((startTranslationX < leftLimit / 2
                            && velocityX < flingVelocityThreshold)
                            || velocityX < -flingVelocityThreshold) {
                        targetX = leftLimit;
                    } else {
                        targetX = rightLimit;
                    }

                    // Set before the animation starts, so events arriving mid-slide are refused at
                    // once.
                    isAnimating = true;
                    animateSettle();
                }
                // The tracker is freed after every release, tap or not; the next ACTION_DOWN
                // obtains another.
                recycleVelocityTracker();
                break;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return true;
    }

    public void setMargins(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The animator is built once and reused. Its 0-to-1 integer values are unused; only its
     * fraction over 400 ms drives the motion. A running slide is not restarted.
     */
    public final void animateSettle() {
        if (settleAnimator == null) {
            settleAnimator = ValueAnimator.ofInt(0, 1);
            settleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            settleAnimator.setDuration(400);
            settleAnimator.addUpdateListener(this);
            settleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Android calls onAnimationEnd after a cancel as well, so release also clears
                    // isAnimating.
                    DraggableTouchListener.setAnimating(DraggableTouchListener.this, false);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        }
        if (!settleAnimator.isRunning()) {
            settleAnimator.start();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * Afterwards the view no longer routes touches here. The nulled animator would be rebuilt by a
     * later animateSettle.
     */
    public void release() {
        if (settleAnimator != null && settleAnimator.isRunning()) {
            settleAnimator.cancel();
        }
        settleAnimator = null;
        if (targetView != null) {
            View v = targetView.get();
            if (v != null) {
                v.setOnTouchListener(null);
            }
            targetView.clear();
            targetView = null;
        }
        recycleVelocityTracker();

        listener = null;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The fraction already passed through the accelerate-decelerate interpolator. Example:
        // start -150, target -200 and fraction 0.5 give -175.
        float fraction = animation.getAnimatedFraction();
        View v = getTargetView();
        if (v != null) {
            float newX = evaluator.evaluate(fraction, startTranslationX, targetX);
            float newY = evaluator.evaluate(fraction, startTranslationY, targetY);
            moveView(v, newX, newY);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Returns null after release or once the view has been collected.
     */
    public final View getTargetView() {
        View v = targetView != null ? targetView.get() : null;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return v;
    }

    public final void moveView(View v, float x, float y) {
        if (v == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        // max then min: if leftLimit exceeds rightLimit because the view is wider than the space,
        // the result is always rightLimit. Example: x -300 with leftLimit -200 gives -200.
        float newX = Math.max(x, leftLimit);
        newX = Math.min(newX, rightLimit);

        float newY = Math.max(y, topLimit);
        newY = Math.min(newY, bottomLimit);

        v.setTranslationX(newX);
        v.setTranslationY(newY);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
