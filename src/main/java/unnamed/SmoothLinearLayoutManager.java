/*
 * Linear layout manager, not reversed, whose smooth scrolls use SpeedScroller instead of the
 * default scroller.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each call and aimed at the requested position.
        SpeedScroller speedScroller = new SpeedScroller(recyclerView.getContext());
        speedScroller.setTargetPosition(position);
        startSmoothScroll(speedScroller);
    }
}
