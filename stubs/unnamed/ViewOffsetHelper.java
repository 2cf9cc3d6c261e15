/* Stand-in for Material's ViewOffsetHelper (package-private in the published library), written from its caller. */
package unnamed;

import android.view.View;

/** Keeps a vertical offset on a view across layout passes. */
public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /** Moves the view to its laid-out top plus the offset. */
    public void applyOffsets() {
        view.offsetTopAndBottom(topAndBottomOffset - (view.getTop() - layoutTop));
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (topAndBottomOffset == offset) {
            return false;
        }
        topAndBottomOffset = offset;
        applyOffsets();
        return true;
    }
}
