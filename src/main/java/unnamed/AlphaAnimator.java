/*
 * Supplies one ObjectAnimator that fades a view's alpha from the given starting value up to fully
 * opaque. The no-argument constructor starts from 0, which gives a full fade-in; duration and
 * interpolator are left at their defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AlphaAnimator implements ViewAnimatorProvider {

    public final float alpha;

    public AlphaAnimator() {
        this(0.f);
    }

    public AlphaAnimator(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        String propertyName = "alpha";
        Animator animator = ObjectAnimator.ofFloat(view, propertyName, alpha, 1.f);
        return new Animator[]{
                animator
        };
    }
}
