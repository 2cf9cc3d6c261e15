/* Stand-in for an R8-merged Material animator lambda (target, kind). Kind 2: the end icon's alpha follows the fade. */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateAction implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimatorUpdateAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 2:
                ((EndIconHandler) target).endIconView.setAlpha((Float) animation.getAnimatedValue());
                break;
            default:
                break;
        }
    }
}
