package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior that sets up a {@link ViewOffsetHelper} on its {@link View}.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays the child out, then reapplies the stored offsets. Always returns true.
     */
    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);

        // Now let's use a ViewOffsetHelper to handle an pending offset
        if (offsetHelper == null) {
            // Created once and kept, so the offsets it holds carry over to later layout passes.
            offsetHelper = new ViewOffsetHelper(child);
        }

        // Record the laid-out position before the offsets are applied again
        View view = offsetHelper.view;
        offsetHelper.layoutTop = view.getTop();
        offsetHelper.layoutLeft = view.getLeft();
        offsetHelper.applyOffsets();
        // pendingOffset is applied once and then cleared, so it affects only the next layout pass.
        int offset = pendingOffset;
        if (offset != 0) {
            offsetHelper.setTopAndBottomOffset(offset);
            pendingOffset = 0;
        }

        return true;
    }

    /**
     * Returns 0 until the first layout has created the helper.
     */
    public final int getTopAndLeftOffset() {
        return offsetHelper != null ? offsetHelper.topAndBottomOffset : 0;
    }

    public int getTopAndBottomOffset() {
        return getTopAndLeftOffset();
    }

    public void layoutChild(
            @NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // Let the parent lay it out by default
        parent.onLayoutChild(child, layoutDirection);
    }
}
