package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleAnimatorFactory implements ViewAnimatorProvider {
    public final float startScale;

    public ScaleAnimatorFactory() {
        this(0.5f);
    }

    public ScaleAnimatorFactory(float scaleFactor) {
        this.startScale = scaleFactor;
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new ObjectAnimator[]{ObjectAnimator.ofFloat(view, "scaleX", this.startScale, 1.0f), ObjectAnimator.ofFloat(view, "scaleY", this.startScale, 1.0f)};
    }
}
