/* Stand-in for the repeat listener of Material's contiguous linear indeterminate animator, written from its caller. */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CycleListener extends AnimatorListenerAdapter {
    public final IndeterminateProgressAnimator animator;

    public CycleListener(IndeterminateProgressAnimator animator) {
        this.animator = animator;
    }

    /** Each pass moves the active colour on by one and rearms the colour shift. */
    @Override
    public void onAnimationRepeat(Animator animation) {
        animator.activeSegment = (animator.activeSegment + 1) % animator.spec.colors.length;
        animator.restarting = true;
    }
}
