/*
 * Keeps its own list of NativeMAdDetails, filled with add and trimmed with removeItem, each of
 * which can notify RecyclerView. The row layout comes from the parent AdRecyclerView's
 * contentType: text, both, or the icon layout for any other type. When the parent is not an
 * AdRecyclerView or the chosen id is 0, mad_item_ad is used. Binding fills only the icon and title
 * views the layout actually has. Taps go to onInternalItemClicked, which does nothing here, so a
 * subclass must override it to react.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.recycler.AdRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Adapter of the in-house ad strip: binds each NativeMAdDetails to the item layout its
 * AdRecyclerView asks for (icon, text or both; mad_item_ad when none is set) and reports taps
 * through onInternalItemClicked.
 */
public class BaseAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * getItemList returns this same list, so changes made through it send no notifications.
     */
    private final ArrayList<NativeMAdDetails> items = new ArrayList<>();

    public BaseAdAdapter(@NonNull Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }

    public ArrayList<NativeMAdDetails> getItemList() {
        return items;
    }

    public NativeMAdDetails getItem(int position) {
        // Out-of-range positions throw, unlike removeItem, which ignores them.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void add(NativeMAdDetails item) {
        add(item, false);
    }

    public void add(NativeMAdDetails item, boolean notify) {
        // With notify false the caller must notify; otherwise the new last index is reported, e.g.
        // 3 items plus one gives notifyItemInserted(3).
        items.add(item);
        if (notify) {
            notifyItemInserted(items.size() - 1);
        }
    }

    public void removeItem(int position, boolean notify) {
        // Out-of-range positions are ignored silently.
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        if (notify) {
            notifyItemRemoved(position);
        }
    }

    public void onInternalItemClicked(RecyclerView.ViewHolder vh, View v, int position) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = 0;
        if (parent instanceof AdRecyclerView) {
            AdRecyclerView list = (AdRecyclerView) parent;
            if (list.contentType == AdRecyclerView.TYPE_TEXT) {
                layoutId = list.textLayoutId;
            } else if (list.contentType == AdRecyclerView.TYPE_BOTH) {
                layoutId = list.bothLayoutId;
            } else {
                layoutId = list.iconLayoutId;
            }
        }
        if (layoutId == 0) {
            layoutId = MadLayouts.mad_item_ad;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set once per holder, so the position is read at tap time; it can
                // be NO_POSITION (-1), which is passed on unchanged.
                onInternalItemClicked(holder, v, holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NativeMAdDetails item = getItem(position);
        // A null item leaves the row's views unchanged.
        if (item == null) {
            return;
        }
        ImageView icon = holder.itemView.findViewById(ViewIds3.mad_ad_icon);
        // Layouts without an icon view, such as text-only ones, skip the image.
        if (icon != null) {
            ImageLoader.load(item.iconUrl, icon);
        }
        TextView title = holder.itemView.findViewById(ViewIds3.mad_ad_title);
        if (title != null) {
            // A missing title sets empty text, so a recycled row does not keep the previous title.
            title.setText(item.hasTitle() ? ObjectUtils.formatText(item.title) : "");
        }
    }
}
