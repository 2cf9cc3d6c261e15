package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final androidx.transition.c transition;

    public TransitionEndListener(androidx.transition.c transition) {
        this.transition = transition;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        transition.m();
        // Removing itself stops a reused animator from calling m() again on a later run.
        animator.removeListener(this);
    }
}
