/*
 * Shows background choices as circular swatches and tracks one selected position. A click goes
 * through onInternalItemClicked, which stores the position and refreshes the whole list. Each
 * rebind then passes configView whether that row's position equals selectedPosition, so the
 * highlight follows the stored index rather than the item itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import unnamed.BaseRecyclerAdapter.BaseViewHolder;

public class BackgroundPickerAdapter extends BaseItemAdapter<BackgroundItem> {

    /**
     * Starts at RecyclerView.NO_POSITION, which equals no bound position, so nothing is
     * highlighted until a selection is made.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public BackgroundPickerAdapter(@NonNull FragmentActivity context, @NonNull ArrayList<BackgroundItem> arrayList) {
        super(context, arrayList);
        // Stable ids let RecyclerView match rows across the full notifyDataSetChanged refreshes
        // this adapter issues.
        setHasStableIds(true);
    }

    /**
     * Passing false only stores the index; the caller must then refresh the rows itself, or the
     * old highlight stays on screen.
     */
    public final void setSelectedPosition(int selectedPosition, boolean invalid) {
        this.selectedPosition = selectedPosition;
        if (invalid) notifyDataSetChanged();
    }

    @Override
    public final void onInternalItemClicked(RecyclerView.ViewHolder holder, View view, int position) {
        super.onInternalItemClicked(holder, view, position);
        // A full refresh is used because both the old and the new selected row must be rebound for
        // the highlight to move.
        setSelectedPosition(position, true);
    }

    @Override
    public final void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BackgroundItem item = getItem(position);
        // A null item or a holder of another type is left unbound, so a recycled holder keeps
        // whatever it showed before.
        if (item != null && holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.configView(item, selectedPosition == position);
        }
    }

    @NonNull
    @Override
    public final BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context()).inflate(LayoutIds.item_background_puzzle, parent, false));
    }

    public static final class ItemViewHolder extends BaseViewHolder {
        public static final int defaultType = 0;

        public final ItemBackgroundPuzzleBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = ItemBackgroundPuzzleBinding.bind(itemView);
        }

        private void configView(@NonNull BackgroundItem item, boolean isSelected) {
            final int type = item.type;
            final int value = item.value;

            // Visibility of both views is set in every branch because a recycled holder may last
            // have shown the other kind of item. Selection shows as an opaque or hidden border on
            // the image view, or as a shown or hidden stroke on the color circle.
            if (type == 2) {
                // image resource loaded through Glide
                binding.circleView.setVisibility(View.GONE);
                binding.circularImageView.setVisibility(View.VISIBLE);
                binding.circularImageView.setBorderAlpha(isSelected ? 1f : 0f);
                Glide.with(itemView.getContext())
                        .asDrawable()
                        .load(value)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.circularImageView);
            } else if (type == 3) {
                // plain color
                binding.circleView.setVisibility(View.VISIBLE);
                binding.circularImageView.setVisibility(View.GONE);
                binding.circleView.setBackgroundColor(value);
                binding.circleView.setHideStrokeWidth(false == isSelected);
            } else {
                binding.circleView.setVisibility(View.GONE);
                binding.circularImageView.setVisibility(View.VISIBLE);
                binding.circularImageView.setBorderAlpha(isSelected ? 1f : 0f);
                binding.circularImageView.setImageDrawable(item.drawable);
            }
        }
    }
}
