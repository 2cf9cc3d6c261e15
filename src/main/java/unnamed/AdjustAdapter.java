/*
 * Binds a list of AdjustItem to rows inflated from item_adjust, showing each item's icon and title
 * and marking the row at selectedPosition as selected. A tap moves selectedPosition to the tapped
 * row and rebinds every row, so only that row stays marked. It then passes the row's position and
 * item to the listener, if one is set. The list is held by reference, not copied, so changes the
 * caller makes to it appear after the next notify.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The adjust tool's list: icon and title of each adjustment, the selected one marked.
 */
public final class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.AdjustViewHolder> {
    public final Context context;
    public final ArrayList<AdjustItem> items;
    /**
     * Starts at 0, so the first item shows as selected before any tap; with an empty list no row
     * matches.
     */
    public int selectedPosition = 0;
    public OnItemClickListener<AdjustItem> onItemClickListener;

    public AdjustAdapter(@NonNull Context context, @NonNull ArrayList<AdjustItem> items) {
        this.context = context;
        this.items = items;
    }

    public final void setOnItemClickListener(OnItemClickListener<AdjustItem> listener) {
        onItemClickListener = listener;
    }

    public final AdjustItem getItem(int position) {
        // Out-of-range positions give null instead of throwing, e.g. getItem(-1) or
        // getItem(items.size()).
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public final AdjustViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the root's layout params apply, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new AdjustViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_adjust, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull final AdjustViewHolder holder, int position) {
        AdjustItem item = items.get(position);
        holder.ivIcon.setImageResource(item.iconRes);
        holder.tvTitle.setText(item.titleRes);
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time can be stale after the list changes, so the
                // tap reads the holder's current position; NO_POSITION means the holder is no
                // longer in the data, and the tap is dropped.
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = clicked;
                // Both the previously selected row and the new one change, and the old index is
                // already overwritten, so every row is rebound.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(clicked, items.get(clicked));
                }
            }
        });
    }

    public static final class AdjustViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivIcon;
        public final TextView tvTitle;

        public AdjustViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = (ImageView) ViewFinder.findChildViewById(ViewIds3.ivIcon, itemView);
            tvTitle = (TextView) ViewFinder.findChildViewById(ViewIds3.tvTitle, itemView);
        }
    }
}
