/*
 * A StaggeredGridLayoutManager that swallows any Throwable from child layout or scroll state
 * handling, so such a failure ends that pass quietly instead of propagating.
 */
package androidx.appcompat.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class WrapStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public WrapStaggeredGridLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /**
     * spanCount counts columns for VERTICAL and rows for HORIZONTAL.
     */
    public WrapStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A failed pass keeps whichever children were already placed, and the error is dropped
            // without a log.
            super.onLayoutChildren(recycler, state);
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onScrollStateChanged(int i) {
        try {
            super.onScrollStateChanged(i);
        } catch (Throwable unused) {
        }
    }
}
