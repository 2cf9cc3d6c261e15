/*
 * A LinearLayoutManager that swallows any Throwable from child layout or scroll state handling, so
 * such a failure ends that pass quietly instead of propagating. A static factory gives the common
 * horizontal setup.
 */
package androidx.appcompat.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapLinearLayoutManager extends LinearLayoutManager {
    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /** A left-to-right horizontal list. */
    public static WrapLinearLayoutManager newHorizontalLinearLayoutManager(Context context) {
        // A false reverseLayout keeps item 0 at the start edge.
        return new WrapLinearLayoutManager(context, HORIZONTAL, false);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A failed pass keeps whichever children were already placed, and nothing is rethrown
            // or logged.
            super.onLayoutChildren(recycler, state);
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onScrollStateChanged(int state) {
        try {
            // Because Throwable is caught, Errors are discarded here too.
            super.onScrollStateChanged(state);
        } catch (Throwable unused) {
        }
    }
}
