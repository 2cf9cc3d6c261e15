/*
 * Shows each filter item's thumbnail in a row inflated from item_filter, with the image view found
 * once per holder. selectedPosition starts at -1, so no row is marked until a tap. A tap stores
 * the position, rebinds every row so the old and new marks update, and then passes the position
 * and item to onItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the filter lists: one thumbnail a row, the selected row marked. A tap selects the row
 * and reports the item to onItemClickListener.
 */
public class FilterListener extends RecyclerView.Adapter<FilterListener.FilterViewHolder> {
    public final Context context;
    public final ArrayList<BlurUtils.FilterItem> items;
    public int selectedPosition = -1;
    public BaseItemAdapter.OnItemClickListener onItemClickListener;

    public FilterListener(@NonNull Context context, @NonNull ArrayList<BlurUtils.FilterItem> items) {
        this.context = context;
        this.items = items;
    }

    public final void setItems(List<BlurUtils.FilterItem> list) {
        items.clear();
        // The same ArrayList is cleared and refilled, so anything holding items sees the new
        // contents. Because clear runs first, the list passed in must not be items itself.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public final FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_filter, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull final FilterViewHolder holder, int position) {
        BlurUtils.FilterItem item = items.get(position);
        holder.imgThumb.setImageBitmap(item.bitmap);
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens; NO_POSITION means the row is being
                // removed, so that tap is dropped.
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = clicked;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(clicked, items.get(clicked));
                }
            }
        });
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgThumb;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            imgThumb = (ImageView) ViewFinder.findChildViewById(ViewIds3.imgThumb, itemView);
        }
    }
}
