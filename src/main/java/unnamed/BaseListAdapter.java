package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

/**
 * The picker's media list: keeps the selected paths (multi-select up to maxCount) and, for audio,
 * the player. maxReached is set when a pick is refused because maxCount paths are already selected.
 */
public abstract class BaseListAdapter extends BaseRecyclerAdapter<AudioItem> {
    public final RequestManager imageLoader;
    public final ImageRequestOptions2 requestOptions;
    public final PlaybackController playbackController = new PlaybackController();
    public final ArrayList<String> selectedItems = new ArrayList<>();

    public boolean showNumber;
    public int maxCount = 15;
    public boolean multiSelect;
    public boolean maxReached;
    /** The row whose clip is loaded, or -1. */
    public int selectedPosition = -1;

    public BaseListAdapter(@NonNull Context context, RequestManager imageLoader, ImageRequestOptions2 requestOptions) {
        super(context);
        this.imageLoader = imageLoader;
        this.requestOptions = requestOptions;
    }

    /** Replaces the selection with a copy of paths; null clears it. */
    public void setSelectedItems(ArrayList<String> paths) {
        if (paths != selectedItems) {
            selectedItems.clear();
            if (paths != null) {
                selectedItems.addAll(paths);
            }
        }
        maxReached = false;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        maxReached = false;
        notifyDataSetChanged();
    }

    /**
     * Adds or removes the item's path as the button says. A pick past maxCount is refused: the
     * button is unchecked again and maxReached set.
     */
    public void toggleSelection(CompoundButton button, AudioItem item) {
        if (button.isChecked()) {
            if (selectedItems.contains(item.path)) {
                return;
            }
            if (selectedItems.size() >= maxCount) {
                button.setChecked(false);
                maxReached = true;
                return;
            }
            selectedItems.add(item.path);
        } else {
            selectedItems.remove(item.path);
        }
        maxReached = false;
    }

    /** Selects or unselects the item's path, refusing a pick past maxCount. */
    public void toggleSelection(AudioItem item) {
        if (selectedItems.remove(item.path)) {
            maxReached = false;
        } else if (selectedItems.size() >= maxCount) {
            maxReached = true;
        } else {
            selectedItems.add(item.path);
            maxReached = false;
        }
    }

    public void release() {
        playbackController.release();
    }

    /** Called once the list is detached from its RecyclerView. */
    public void onDetach() {
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        onDetach();
    }

    @Override
    public long getItemId(int position) {
        AudioItem item = getItem(position);
        return item != null ? item.id : position;
    }

    @NonNull
    @Override
    public BaseViewHolder onLoadingViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new View(context(parent)));
    }

    @NonNull
    @Override
    public BaseViewHolder onAdViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new View(context(parent)));
    }

    @Override
    public void onLoadingBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onAdAdBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
