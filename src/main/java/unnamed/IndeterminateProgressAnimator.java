/*
 * Animates three colored segments of a linear indeterminate indicator. An ObjectAnimator drives
 * ANIMATION_FRACTION from 0 to 1 over 333 ms, repeating forever, and each step goes through
 * setFraction. setFraction moves the two inner boundaries along a FastOutSlowIn curve and redraws
 * the drawable. resetSegments paints every segment in the first color and sets restarting, so the
 * next frame shifts colors down one segment and gives the first segment
 * spec.colors[activeSegment].
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;

public final class IndeterminateProgressAnimator extends IndicatorAnimatorBase<ObjectAnimator> {
    /**
     * Lets ObjectAnimator read and write the private fraction; set goes through setFraction so
     * every animated value also updates the segments and redraws.
     */
    public static final Property<IndeterminateProgressAnimator, Float> ANIMATION_FRACTION =
            new Property<IndeterminateProgressAnimator, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(IndeterminateProgressAnimator object) {
                    return object.fraction;
                }

                @Override
                public void set(IndeterminateProgressAnimator object, Float value) {
                    object.setFraction(value);
                }
            };

    public ObjectAnimator animator;
    public final LinearSpec spec;
    /**
     * Despite its name, holds the easing curve applied to segment boundaries in setFraction.
     */
    public final FastOutSlowInInterpolator state;
    public float fraction;
    public boolean restarting;
    public int activeSegment;

    public IndeterminateProgressAnimator(@NonNull LinearSpec spec) {
        super(3);
        activeSegment = 1;
        this.spec = spec;
        state = new FastOutSlowInInterpolator();
    }

    private void setFraction(float fraction) {
        this.fraction = fraction;

        // Truncated to whole milliseconds: fraction 0.5 gives 166.
        int elapsedTime = (int) (fraction * 333.0F);
        ArrayList segmentList = segments;
        ((IndicatorPainter.Segment) segmentList.get(0)).start = 0.0F;

        // Spans 0 to 333/667 (about 0.4993) across one cycle; the second boundary is offset by
        // that same amount, so at fraction 1 the first boundary reaches where the second began,
        // and the cycles join.
        float progress = (float) elapsedTime / 667;

        IndicatorPainter.Segment segment1 = (IndicatorPainter.Segment) segmentList.get(0);
        IndicatorPainter.Segment segment2 = (IndicatorPainter.Segment) segmentList.get(1);
        IndicatorPainter.Segment segment3 = (IndicatorPainter.Segment) segmentList.get(2);

        // Worked example: fraction 0.5 gives progress 166/667 ≈ 0.2489, so the boundaries sit at
        // interpolation(0.2489) and interpolation(0.7481); segments 0–2 of segments must exist.
        segment1.end = segment2.start = state.getInterpolation(progress);
        segment2.end = segment3.start = state.getInterpolation(progress + 0.49925038F);
        segment3.end = 1.0F;

        // On restart, shift the colors down one segment and give the first segment the active color.
        if (restarting && segment2.end < 1.0F) {
            segment3.color = segment2.color;
            segment2.color = segment1.color;
            segment1.color = spec.colors[activeSegment];
            restarting = false;
        }

        drawable.invalidateSelf();
    }

    @Override
    public void startAnimation() {
        if (animator == null) {
            // Created once and reused on later starts, so only one CycleListener is ever attached.
            animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0f, 1f);
            animator.setDuration(333L);
            // A null interpolator makes ValueAnimator run linearly; all easing comes from state
            // inside setFraction.
            animator.setInterpolator(null);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.addListener(
                    new CycleListener(this));
        }

        // Runs before start so the first frame already sees restarting set.
        resetSegments();
        animator.start();
    }

    @Override
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void setEndListener(@Nullable Animatable2Compat.AnimationCallback endListener) {
        // Do nothing.
    }

    @Override
    public void onShow() {
        // Do nothing.
    }

    @Override
    public void onHide() {
        // Do nothing.
    }

    @Override
    public void refreshSegments() {
        resetSegments();
    }

    public void resetSegments() {
        restarting = true;
        activeSegment = 1;

        // Each segment gets half of spec.gapSize as its gap.
        for (IndicatorPainter.Segment segment : (ArrayList<IndicatorPainter.Segment>) segments) {
            segment.color = spec.colors[0];
            segment.gapSize = spec.gapSize / 2;
        }

    }
}
