package androidx.appcompat.recycler;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLinearLayoutManager extends WrapLinearLayoutManager {
    /**
     * Values of zero or below use the default of 150.
     */
    public float scrollSpeed = 0.0f;
    public final CenterSmoothScroller smoothScroller;

    public CenterLinearLayoutManager(Context context) {
        super(context);
        smoothScroller = new CenterSmoothScroller(context);
    }

    public CenterLinearLayoutManager(Context context, int i, boolean z) {
        super(context, i, z);
        smoothScroller = new CenterSmoothScroller(context);
    }

    public CenterLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        smoothScroller = new CenterSmoothScroller(context);
    }

    /** Smooth scroller that brings the target view to the center of the parent. */
    public final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public final int calculateDtToFit(int i, int i2, int i3, int i4, int i5) {
            // Offset that puts the view's center on the box center. Box 0..1000 (center 500) and
            // view 100..300 (center 200) gives 300.
            return ((i3 + ((i4 - i3) / 2)) - (i + ((i2 - i) / 2))) - 0;
        }

        @Override
        public final PointF computeScrollVectorForPosition(int i) {
            return CenterLinearLayoutManager.this.computeScrollVectorForPosition(i);
        }

        @Override
        public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            float f = CenterLinearLayoutManager.this.scrollSpeed;
            float f2 = (float) displayMetrics.densityDpi;
            if (f > 0.0f) {
                // Returns milliseconds per pixel, so a larger speed value scrolls slower. At 480
                // dpi the default gives 150/480 = 0.3125 ms per px.
                return f / f2;
            }
            return 150.0f / f2;
        }
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // One scroller is reused, with its target reset on each call.
        RecyclerView.SmoothScroller scroller = this.smoothScroller;
        scroller.setTargetPosition(i);
        startSmoothScroll(scroller);
    }
}
