/*
 * Builds each row in code as a 56 dp square ImageView showing the item's icon. Every row except
 * selectedPosition is drawn at half alpha. A tap moves the selection, rebinds all rows, and then
 * passes the position and item to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The splash/blur shapes as a row of icons; a tap hands the item to the listener and marks it.
 */
public final class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.IconHolder> {
    public final Context context;
    public final ArrayList<EffectItem> items;
    public EventDispatcher listener;
    /**
     * Starts at 0, so the first icon is shown at full alpha before any tap.
     */
    public int selectedPosition = 0;

    public EffectAdapter(Context context, ArrayList<EffectItem> items) {
        this.context = context;
        this.items = items;
    }

    public EffectItem getItem(int position) {
        // An out-of-range index gives null instead of throwing; for example getItem(-1) and
        // getItem(items.size()) both return null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public IconHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) MathUtil.dpToPx(parent.getContext(), 56);
        ImageView icon = new ImageView(parent.getContext());
        icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new IconHolder(icon);
    }

    @Override
    public void onBindViewHolder(@NonNull final IconHolder holder, int position) {
        ImageView icon = (ImageView) holder.itemView;
        icon.setImageResource(items.get(position).iconRes);
        icon.setAlpha(position == selectedPosition ? 1f : 0.5f);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, because
                // rows can move after binding. NO_POSITION means the row is leaving, so the tap is
                // ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = pos;
                // Every row is rebound because both the old and the new selected rows change
                // alpha.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.h(pos, items.get(pos));
                }
            }
        });
    }

    public static final class IconHolder extends RecyclerView.ViewHolder {
        public IconHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
