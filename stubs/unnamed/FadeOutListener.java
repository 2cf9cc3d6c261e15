/* Stand-in for an R8-made Material listener: once the exposed dropdown's icon has faded out it takes the new open
   state and fades back in. */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeOutListener extends AnimatorListenerAdapter {
    public final ExposedDropdownMenuDelegate delegate;

    public FadeOutListener(ExposedDropdownMenuDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        delegate.refreshIconState();
        delegate.fadeInAnimator.start();
    }
}
