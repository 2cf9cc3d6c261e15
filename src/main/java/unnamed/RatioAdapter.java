/*
 * Shows ten fixed crop ratios as square 48 dp icons in a RecyclerView row. A click stores its
 * position as selected and rebinds every row, so the chosen icon is drawn fully opaque and the
 * rest at half alpha.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The crop ratios as a row of icons; the selected one is fully opaque.
 */
public final class RatioAdapter extends BaseItemAdapter<OffsetRange> {
    /**
     * Starts at 0, so the first entry (1:1) is selected before any click; it is a list position,
     * not a ratio.
     */
    public int selectedPosition = 0;

    public RatioAdapter(@NonNull Context context) {
        // Binding passes item.index to setImageResource, so that value must be the drawable id
        // given for each ratio.
        super(context, new ArrayList<>(Arrays.asList(
                new OffsetRange(1, 1, DrawableIds.ratio_1_1),
                new OffsetRange(4, 3, DrawableIds.ratio_4_3),
                new OffsetRange(3, 4, DrawableIds.ratio_3_4),
                new OffsetRange(16, 9, DrawableIds.ratio_16_9),
                new OffsetRange(9, 16, DrawableIds.ratio_9_16),
                new OffsetRange(3, 2, DrawableIds.ratio_3_2),
                new OffsetRange(2, 3, DrawableIds.ratio_2_3),
                new OffsetRange(5, 4, DrawableIds.ratio_5_4),
                new OffsetRange(4, 5, DrawableIds.ratio_4_5),
                new OffsetRange(1, 2, DrawableIds.ratio_1_2))));
    }

    @Override
    public void onInternalItemClicked(RecyclerView.ViewHolder holder, android.view.View view, int position) {
        selectedPosition = position;
        // Rebinds all rows because both the old and the new selected icon change alpha; the old
        // position is not kept.
        notifyDataSetChanged();
    }

    @Override
    public void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OffsetRange item = getItem(position);
        // A row whose item is null keeps its previous image and alpha.
        if (item != null) {
            ImageView icon = (ImageView) holder.itemView;
            icon.setImageResource(item.index);
            icon.setAlpha(position == selectedPosition ? 1f : 0.5f);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter.BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) MathUtil.dpToPx(parent.getContext(), 48);
        ImageView icon = new ImageView(parent.getContext());
        icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // CENTER_INSIDE shrinks a larger icon to fit the square but never enlarges a smaller one.
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new BaseRecyclerAdapter.BaseViewHolder(icon);
    }
}
