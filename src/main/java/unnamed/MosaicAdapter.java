/*
 * Recycler adapter for mosaic choices that keeps one selected position, starting at 0. A click
 * updates selectedPosition and rebinds every row. Binding draws a full-opacity border only on the
 * selected row, while Glide loads each item's icon. Rows are created as MosaicViewHolder, which
 * requires ivMosaic in the row layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.CircularImageView;

import java.util.ArrayList;
import java.util.Arrays;

public final class MosaicAdapter extends BaseItemAdapter<MosaicItem> {

    public int selectedPosition = 0;

    public MosaicAdapter(@NonNull FragmentActivity activity) {
        // Default set of ten MosaicItem entries in display order, wrapped in a mutable ArrayList
        // because Arrays.asList alone is fixed-size.
        this(activity,
                new ArrayList<>(Arrays.asList(
                        new MosaicItem(DrawableIds.blue_mosoic, 0, 2),
                        new MosaicItem(DrawableIds.mosaic_2, 0, 3),
                        new MosaicItem(DrawableIds.mosaic_3, DrawableIds.mosaic_33, 4),
                        new MosaicItem(DrawableIds.mosaic_4, DrawableIds.mosaic_44, 4),
                        new MosaicItem(DrawableIds.mosaic_5, DrawableIds.mosaic_55, 4),
                        new MosaicItem(DrawableIds.mosaic_6, DrawableIds.mosaic_66, 4),
                        new MosaicItem(DrawableIds.mosaic_7, DrawableIds.mosaic_77, 4),
                        new MosaicItem(DrawableIds.mosaic_8, DrawableIds.mosaic_88, 4),
                        new MosaicItem(DrawableIds.mosaic_9, DrawableIds.mosaic_99, 4),
                        new MosaicItem(DrawableIds.mosaic_10, DrawableIds.mosaic_1010, 4)
                ))
        );
    }

    public MosaicAdapter(@NonNull FragmentActivity activity, @NonNull ArrayList<MosaicItem> items) {
        super(activity, items);
        // Tells RecyclerView that item IDs are stable, so rows can be matched by getItemId across
        // notifyDataSetChanged.
        setHasStableIds(true);
    }

    @Override
    public final void onInternalItemClicked(RecyclerView.ViewHolder holder, View view, int position) {
        super.onInternalItemClicked(holder, view, position);
        // Example: with position 0 selected, a click on position 3 stores 3 here, and the full
        // rebind below clears row 0's border and draws row 3's.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public final void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MosaicItem item = getItem(position);
        // Rows with no item, or with another holder type, are left unchanged.
        if (item != null && (holder instanceof MosaicViewHolder)) {
            MosaicViewHolder vh = (MosaicViewHolder) holder;
            boolean isSelected = selectedPosition == position;
            // Alpha 1 shows the border and 0 hides it; every bind sets one of the two, so a
            // recycled holder does not keep the border from its last position.
            vh.binding.ivMosaic.setBorderAlpha(isSelected ? 1f : 0f);

            Glide.with(vh.itemView.getContext())
                    .load(item.iconRes)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(vh.binding.ivMosaic);
        }
    }

    @Override
    @NonNull
    public final BaseRecyclerAdapter.BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context());
        // Inflating against parent without attaching gives the row the parent's layout params,
        // while RecyclerView adds the row itself.
        View view = layoutInflater.inflate(LayoutIds.item_mosaic, parent, false);
        return new MosaicViewHolder(view);
    }

    public static final class MosaicViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        @NonNull
        public final ItemMosaicBinding binding;

        public MosaicViewHolder(@NonNull View view) {
            super(view);
            // A missing ivMosaic throws NullPointerException naming the ID's resource, and the
            // row's root view must be a FrameLayout for the cast below.
            int id = ViewIds3.ivMosaic;
            CircularImageView ivMosaic = (CircularImageView) ViewFinder.findChildViewById(id, view);
            if (ivMosaic == null) {
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            this.binding = new ItemMosaicBinding((FrameLayout) view, ivMosaic);
        }

    }
}
