/*
 * A GridLayoutManager that swallows any Throwable thrown while laying out children or handling a
 * scroll state change, so such a failure ends that pass quietly instead of propagating.
 */
package androidx.appcompat.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapGridLayoutManager extends GridLayoutManager {
    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public WrapGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public WrapGridLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A failed pass keeps whichever children were already placed, and the error is neither
            // rethrown nor logged.
            super.onLayoutChildren(recycler, state);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onScrollStateChanged(int state) {
        try {
            // Because Throwable is caught, Errors such as OutOfMemoryError are dropped here as
            // well.
            super.onScrollStateChanged(state);
        } catch (Throwable ignored) {
        }
    }
}
