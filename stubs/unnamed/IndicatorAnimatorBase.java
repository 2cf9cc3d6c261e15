/* Stand-in for Material's IndeterminateAnimatorDelegate (package-private in the published library; segments come in
   newer releases than the one on the class path), written from its subclass. */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;

/** Drives the coloured segments of an indeterminate progress drawable. */
public abstract class IndicatorAnimatorBase<T> {
    public Drawable drawable;
    public final ArrayList<IndicatorPainter.Segment> segments = new ArrayList<>();

    public IndicatorAnimatorBase(int segmentCount) {
        for (int i = 0; i < segmentCount; i++) {
            segments.add(new IndicatorPainter.Segment());
        }
    }

    public abstract void startAnimation();

    public abstract void cancelAnimation();

    public abstract void setEndListener(Animatable2Compat.AnimationCallback endListener);

    public abstract void onShow();

    public abstract void onHide();

    public abstract void refreshSegments();
}
