/*
 * Adapter for a row of circular background thumbnails with single selection. A click stores the
 * clicked position and rebinds every row. Binding shows a border only on the row whose position
 * matches, and Glide loads each item's image.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zaldezo.photosweet.editor.model.IndicatorItem;

public final class BackgroundIndicatorAdapter
extends BaseItemAdapter<IndicatorItem> {
    /**
     * -1 means no row is selected. The value is a position in the list as it stood at the click,
     * and it is not moved when items are added or removed.
     */
    public int selectedPosition = -1;

    public BackgroundIndicatorAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.setHasStableIds(true);
    }

    @Override
    public final void onInternalItemClicked(RecyclerView.ViewHolder viewHolder, View view, int position) {
        super.onInternalItemClicked(viewHolder, view, position);
        this.selectedPosition = position;
        // A full refresh is needed because two rows change: the old selection loses its border
        // while the new one gains it.
        this.notifyDataSetChanged();
    }

    @Override
    public final void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        IndicatorItem indicatorItem = this.getItem(position);
        if (indicatorItem != null && viewHolder instanceof IndicatorViewHolder) {
            IndicatorViewHolder holder = (IndicatorViewHolder)viewHolder;
            boolean selected = this.selectedPosition == position;
            ItemBackgroundPuzzleBinding binding = holder.binding;
            // Alpha 1 shows the border and 0 hides it. Each bind sets it, so a recycled holder
            // doesn't keep another row's border.
            binding.circularImageView.setBorderAlpha(selected ? 1.0f : 0.0f);
            Context context = holder.itemView.getContext();
            // On a load error the default icon is shown. Memory and disk caches are both used, so
            // scrolling back reuses images already loaded.
            Glide.with(context).asDrawable().load(indicatorItem.image).error(DrawableIds.ic_icon_default).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.circularImageView);
        }
    }

    @Override
    @NonNull
    public final BaseRecyclerAdapter.BaseViewHolder onItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new IndicatorViewHolder(LayoutInflater.from(this.context()).inflate(LayoutIds.item_background_puzzle, viewGroup, false));
    }

    public static final class IndicatorViewHolder
    extends BaseRecyclerAdapter.BaseViewHolder {
        public final ItemBackgroundPuzzleBinding binding;

        public IndicatorViewHolder(View view) {
            super(view);
            this.binding = ItemBackgroundPuzzleBinding.bind(view);
        }
    }
}
