package androidx.appcompat.recycler;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.AdItem;
import unnamed.BaseRecyclerAdapter;

public class AdWrapGridLayoutManager extends WrapGridLayoutManager {
    public AdWrapGridLayoutManager(Context context, int i, @Nullable final BaseRecyclerAdapter<?> baseRecyclerAdapter) {
        super(context, i);
        // A single-column grid needs no custom span lookup.
        if (i > 1) {
            setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public final int getSpanSize(int i) {
                    BaseRecyclerAdapter adapter = baseRecyclerAdapter;
                    // AdItem rows span the full width. Every other item, and every item when the
                    // adapter is null, takes one cell.
                    return (adapter == null || !(adapter.getItem(i) instanceof AdItem)) ? 1 : AdWrapGridLayoutManager.this.getSpanCount();
                }
            });
        }
    }
}
