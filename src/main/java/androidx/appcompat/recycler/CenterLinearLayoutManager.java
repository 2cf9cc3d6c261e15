/*
 * A linear layout manager whose smoothScrollToPosition brings the target item to the center of the
 * RecyclerView rather than just into view. It reuses one CenterSmoothScroller for every call, and
 * scrollSpeed sets how long the scroll takes per pixel.
 */
package androidx.appcompat.recycler;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLinearLayoutManager extends WrapLinearLayoutManager {
    /**
     * Milliseconds per inch of scroll; zero or less falls back to 150, and larger values scroll
     * more slowly.
     */
    public float scrollSpeed = 0.0f;
    public final CenterSmoothScroller smoothScroller;

    public CenterLinearLayoutManager(Context context) {
        super(context);
        smoothScroller = new CenterSmoothScroller(context);
    }

    public CenterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        smoothScroller = new CenterSmoothScroller(context);
    }

    public CenterLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        smoothScroller = new CenterSmoothScroller(context);
    }

    /** Smooth scroller that brings the target view to the center of the parent. */
    public final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the distance from the view center to the box center. A box 0..1000 and a
            // view 1200..1400 give 500 - 1300 = -800, moving the view 800 px back so it ends
            // centered. snapPreference is ignored.
            return ((boxStart + ((boxEnd - boxStart) / 2)) - (viewStart + ((viewEnd - viewStart) / 2))) - 0;
        }

        @Override
        public final PointF computeScrollVectorForPosition(int targetPosition) {
            // Lets the scroller find the direction toward an off-screen target through the
            // enclosing layout manager.
            return CenterLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            float speed = CenterLinearLayoutManager.this.scrollSpeed;
            float densityDpi = (float) displayMetrics.densityDpi;
            if (speed > 0.0f) {
                // At 480 dpi a speed of 300 gives 0.625 ms per pixel, and the default 150 gives
                // 0.3125.
                return speed / densityDpi;
            }
            return 150.0f / densityDpi;
        }
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = this.smoothScroller;
        // The same scroller object is given a new target on every call.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
