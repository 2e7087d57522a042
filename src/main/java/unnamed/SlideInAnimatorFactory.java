package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideInAnimatorFactory implements ViewAnimatorProvider {
    @Override
    public Animator[] createAnimators(View view) {
        float fromX = -view.getRootView().getWidth();

        return new Animator[]{
                ObjectAnimator.ofFloat(view, "translationX", fromX, 0),
        };
    }
}
