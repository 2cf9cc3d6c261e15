/*
 * Generic RecyclerView adapter that owns an item list and routes each row to one of three
 * subclass-supplied create/bind pairs: loading rows (LoadingItem), ad rows (AdItem) and regular
 * items, chosen by getItemViewType. The list mutators change the list and, when asked, send the
 * matching fine-grained notify call, while refresh replaces everything and sends one full change.
 * Click and long-click handlers are attached on each regular bind and read the adapter position
 * and the listener at click time. Child views registered through registerChildItemListener forward
 * clicks to a separate listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder> {
    public static int counter;

    private Context context;
    /**
     * The constructors store the caller's list itself, so getItemList and outside changes to that
     * list act on the same object the adapter shows.
     */
    private final ArrayList<T> items;
    /**
     * Created on first use and then reused, so every empty-payload notification passes the same
     * object.
     */
    private Object payload;

    private OnItemClickListener listener;

    private OnChildItemListener childListener;

    public BaseRecyclerAdapter() {
        this(new ArrayList<>());
    }

    public BaseRecyclerAdapter(@NonNull Context context) {
        this(context, new ArrayList<>());
    }

    public BaseRecyclerAdapter(@NonNull Context context, @NonNull ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Leaves context null; context(parent) then falls back to the parent view's context.
     */
    public BaseRecyclerAdapter(@NonNull ArrayList<T> items) {
        this.items = items;
    }

    public Context context() {
        return context;
    }

    public Context context(@NonNull ViewGroup parent) {
        // Prefers the stored context, then the parent's; if both are null it returns null.
        return context != null ? context : parent != null ? parent.getContext() : context;
    }

    public ArrayList<T> getItemList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        // Out-of-range positions yield null instead of an IndexOutOfBoundsException.
        return inbound(position) ? items.get(position) : null;
    }

    public boolean inbound(int position) {
        // Rejects -1, which getAdapterPosition returns for a holder no longer in the adapter.
        return items != null && position > -1 && position < items.size();
    }

    public boolean add(T item) {
        return add(item, false);
    }

    public boolean add(T item, boolean notify) {
        boolean adding = items.add(item);
        if (adding && notify) {
            // After appending, the new item sits at size - 1: a list of 3 grows to 4 and index 3
            // is announced.
            notifyItemInserted(items.size() - 1);
        }
        return adding;
    }

    public boolean add(int position, T item, boolean notify) {
        int lastSize = items.size();
        // ArrayList.add throws IndexOutOfBoundsException for a position below 0 or above the
        // current size.
        items.add(position, item);
        int newSize = items.size();

        // Newly inserted
        if (notify && newSize > lastSize) {
            notifyItemInserted(position);
            return true;
        }
        return false;
    }

    public boolean addAll(Collection<T> items) {
        return addAll(items, false);
    }

    public boolean addAll(Collection<T> items, boolean notify) {
        boolean added = false;
        // A null or empty collection changes nothing, sends no notification and returns false.
        if (items != null && items.size() > 0) {
            // Captured before appending so the announced range starts at the old end: 5 items plus
            // 3 announces (5, 3).
            int position = this.items.size();
            added = this.items.addAll(items);
            if (notify) {
                notifyItemRangeInserted(position, items.size());
            }
        }

        return added;
    }

    public boolean addAll(int position, Collection<T> items, boolean notify) {
        boolean added = false;
        if (items != null && items.size() > 0) {
            // The new items are placed starting at position and shift later items up by their
            // count.
            added = this.items.addAll(position, items);
            if (notify) {
                notifyItemRangeInserted(position, items.size());
            }
        }

        return added;
    }

    public boolean addLoadingItem(T item) {
        // Only LoadingItem instances are accepted, and an accepted one is always announced, unlike
        // add.
        if (item instanceof LoadingItem && items.add(item)) {
            notifyItemInserted(items.size() - 1);
            return true;
        }
        return false;
    }

    public void clear() {
        clear(false);
    }

    public void clear(boolean notify) {
        // Size is read before clearing because the removal notice needs the old count, e.g. 4
        // items announces removal of range (0, 4).
        int size = items.size();
        if (size > 0) {
            items.clear();
            if (notify && isEmpty()) {
                notifyItemRangeRemoved(0, size);
            }
        }
    }

    public T removeItem(int position) {
        return removeItem(position, false);
    }

    /**
     * An out-of-range position returns null and sends no notification.
     */
    public T removeItem(int position, boolean notify) {
        T removing = null;
        if (inbound(position)) {
            removing = items.remove(position);
            if (notify) {
                notifyItemRemoved(position);
            }
        }

        return removing;
    }

    public void refresh(List<T> items) {
        if (ListUtils.isValid(items)) {
            // The copy is taken before clear, since the caller may pass the adapter's own list,
            // which clear would otherwise empty before addAll reads it.
            List<T> copy = new ArrayList<>(items);
            clear();
            addAll(copy);
            // clear and addAll run without notify, so this single full change is the only
            // notification sent.
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        // Loading and ad items win over any subclass type; every other position, including
        // out-of-range ones, goes to getExtraItemViewType.
        T item = inbound(position) ? items.get(position) : null;
        if (item instanceof LoadingItem) {
            return viewTypeLoading;
        } else if (item instanceof AdItem) {
            return viewTypeAd;
        }
        return getExtraItemViewType(position);
    }

    public boolean isLoadingItem(int position) {
        return getItemViewType(position) == viewTypeLoading;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Loading and ad rows return before the click wiring, so only regular items get click and
        // long-click handlers, reattached on every bind.
        int viewType = getItemViewType(position);
        if (viewType == viewTypeLoading) {
            onLoadingBindViewHolder(holder, position);
            return;
        }
        if (viewType == viewTypeAd) {
            onAdAdBindViewHolder(holder, position);
            return;
        }

        onItemBindViewHolder(holder, position);
        setOnClickListener(holder);
        setOnLongClickListener(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView.Adapter's default forwards to the two-argument onBindViewHolder, so
        // payloads are ignored and a full rebind runs.
        super.onBindViewHolder(holder, position, payloads);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == viewTypeLoading) {
            return onLoadingViewHolder(parent, viewType);
        } else if (viewType == viewTypeAd) {
            return onAdViewHolder(parent, viewType);
        }
        return onItemViewHolder(parent, viewType);
    }

    @NonNull
    public abstract BaseViewHolder onLoadingViewHolder(@NonNull ViewGroup parent, int viewType);
    @NonNull
    public abstract BaseViewHolder onAdViewHolder(@NonNull ViewGroup parent, int viewType);
    @NonNull
    public abstract BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType);
    public abstract void onLoadingBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);
    public abstract void onAdAdBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);
    public abstract void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);
    /**
     * Subclass types must avoid -2 and -3, which are taken by loading and ad rows; -1 is the
     * default for plain items.
     */
    public int getExtraItemViewType(int position) {
        return viewTypeDefault;
    }

    public void setOnClickListener(final RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than bind time, so it reflects moves since binding; it
                // can be -1 if the item was removed.
                int position = holder.getAdapterPosition();
                onInternalItemClicked(holder, v, position);
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    public void setOnLongClickListener(final RecyclerView.ViewHolder holder) {
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                // The subclass hook runs before the external listener, as with plain clicks.
                onInternalLongClickListener(holder, v, position);
                if (listener != null) {
                    listener.onItemLongClick(position);
                }
                // Returning true marks the long click as consumed, so no plain click is delivered
                // after it.
                return true;
            }
        });
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnChildItemListener getChildListener() {
        return childListener;
    }

    public void setOnChildItemClickListener(OnChildItemListener childListener) {
        this.childListener = childListener;
    }

    /**
     * No-op hook for subclasses; called on every regular-item click before the external listener.
     */
    public void onInternalItemClicked(RecyclerView.ViewHolder holder, View view, int position) {
    }

    public void onInternalLongClickListener(RecyclerView.ViewHolder holder, View view, int position) {

    }

    /**
     * childListener is read on each click, so a listener set after registration still receives
     * clicks; a null or empty views array registers nothing.
     */
    public void registerChildItemListener(RecyclerView.ViewHolder holder, View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (childListener != null) {
                            childListener.onChildItemClicked(holder, v, holder.getAdapterPosition());
                        }
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemLongClick(int position);
    }

    public interface OnChildItemListener {
        void onChildItemClicked(RecyclerView.ViewHolder holder, View view, int position);
    }

    /**
     * Any non-null payload lets RecyclerView call the payload overload of onBindViewHolder instead
     * of treating the change as a full rebind.
     */
    public void notifyItemChangedWithEmptyPayload(int position) {
        if (payload == null) {
            payload = new Object();
        }
        notifyItemChanged(position, payload);
    }

    public void notifyItemChangedWithPayload(int position, Object payload) {
        notifyItemChanged(position, payload);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public T removeLoadingItem() {
        T item = null;
        // Only the last position is checked: it is removed and announced only when its view type
        // is the loading type; otherwise null is returned.
        int position = items.size() - 1;
        if (position >= 0 && isLoadingItem(position)) {
            item = items.remove(position);
            notifyItemRemoved(position);
        }
        return item;
    }

    /**
     * The three built-in view types are negative.
     */
    private final int viewTypeDefault = -1;
    private final int viewTypeLoading = -2;
    private final int viewTypeAd = -3;
}
