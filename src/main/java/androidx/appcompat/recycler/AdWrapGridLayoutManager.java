/*
 * A grid layout manager in which every AdItem in the adapter spans a whole row while all other
 * items take a single span.
 */
package androidx.appcompat.recycler;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.AdItem;
import unnamed.BaseRecyclerAdapter;

public class AdWrapGridLayoutManager extends WrapGridLayoutManager {
    public AdWrapGridLayoutManager(Context context, int spanCount, @Nullable final BaseRecyclerAdapter<?> baseRecyclerAdapter) {
        super(context, spanCount);
        // With one column every item already fills its row, so the default lookup is kept.
        if (spanCount > 1) {
            setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public final int getSpanSize(int position) {
                    BaseRecyclerAdapter adapter = baseRecyclerAdapter;
                    // getSpanCount is read on each call, so ads stay full width after a span count
                    // change; a null adapter gives 1 for every position.
                    return (adapter == null || !(adapter.getItem(position) instanceof AdItem)) ? 1 : AdWrapGridLayoutManager.this.getSpanCount();
                }
            });
        }
    }
}
