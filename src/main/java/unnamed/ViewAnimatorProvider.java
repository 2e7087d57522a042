package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Provides abilities of creating {@link Animator Animators}.
 */
public interface ViewAnimatorProvider {

    /**
     * Creates animators for the given view.
     */
    Animator[] createAnimators(View view);

}
