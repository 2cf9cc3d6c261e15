/*
 * Turns each row click into a report of position and item: setOnClickListener wires the row's view
 * to performItemClicked, which runs the internal hook first and then the optional listener.
 * Loading and ad view types are built as ordinary item rows and bind nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A BaseRecyclerAdapter without loading or ad rows whose clicks report the position and the item.
 */
public abstract class BaseItemAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Optional; when null, clicks still reach onInternalItemClicked and stop there.
     */
    public OnItemClickListener<T> onItemClickListener;

    public BaseItemAdapter(@NonNull Context context) {
        super(context);
    }

    public BaseItemAdapter(@NonNull Context context, @NonNull ArrayList<T> items) {
        super(context, items);
    }

    @Override
    public void setOnClickListener(final RecyclerView.ViewHolder holder) {
        // The holder is captured rather than a position, so the position is read only when the
        // click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performItemClicked(v, holder);
            }
        });
    }

    public void performItemClicked(View view, RecyclerView.ViewHolder holder) {
        // Read at click time, so it follows inserts and removals made after the row was bound.
        int position = holder.getAdapterPosition();
        // Runs before the listener, so a subclass has handled the click before outside code sees
        // it.
        onInternalItemClicked(holder, view, position);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, getItem(position));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onLoadingViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Loading and ad rows use the same holder as item rows.
        return onItemViewHolder(parent, viewType);
    }

    @NonNull
    @Override
    public BaseViewHolder onAdViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onItemViewHolder(parent, viewType);
    }

    @Override
    public void onLoadingBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onAdAdBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
