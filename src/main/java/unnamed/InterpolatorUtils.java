/*
 * Shared animation interpolator instances, plus helpers that map an animation fraction onto a
 * value range.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class InterpolatorUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * The instance here is a FastOutSlowInInterpolator. The next two fields hold FastOutLinearIn
     * and LinearOutSlowIn instances.
     */
    public static final FastOutSlowInInterpolator overshootInterpolator = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator anticipateInterpolator = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator accelerateDecelerateInterpolator = new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float clampedLerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        // Outside the window the end values are returned unchanged. Inside it, the fraction is
        // rescaled to 0..1 before Preconditions.lerp; for example, start 0.2, end 0.6 and fraction
        // 0.4 pass 0.5.
        return fraction <= startFraction ? startValue : fraction >= endFraction ? endValue : Preconditions.lerp(endValue, startValue, (fraction - startFraction) / (endFraction - startFraction), startValue);
    }

    public static int lerpInt(float fraction, int startValue, int endValue) {
        // The scaled span is rounded, so fraction 0.25 from 10 to 50 gives round(10) + 10 = 20.
        // Fractions outside 0..1 go past the ends.
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
