/*
 * Binds the picker's media grid to AudioItem entries and renders a camera entry as a plain icon.
 * Every other tile loads its file path through the shared Glide RequestManager and request
 * options. It then shows its selection state from the path's position in selectedItems, which it
 * inherits along with multiSelect, showNumber and toggleSelection. bindDuration is a hook a
 * subclass can override; here it always hides the duration.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * The picker's image grid. In multi-select a tap on a tile selects or unselects it; the check box
 * (or, with showNumber, the selection's number) marks the selected tiles.
 */
public class ImageListAdapter extends BaseListAdapter {

    public ImageListAdapter(@NonNull Context context, RequestManager imageLoader, ImageRequestOptions2 requestOptions) {
        super(context, imageLoader, requestOptions);
    }

    @Override
    public void onInternalItemClicked(RecyclerView.ViewHolder holder, View view, int position) {
        super.onInternalItemClicked(holder, view, position);
        AudioItem item = getItem(position);
        // Null items and camera tiles are never toggled. In single-select mode a tap gets only the
        // base handling.
        if (multiSelect && item != null && !(item instanceof CameraItem)) {
            toggleSelection(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AudioItem item = getItem(position);
        if (item == null || !(holder instanceof MediaViewHolder)) {
            return;
        }
        MediaViewHolder h = (MediaViewHolder) holder;
        // The camera tile first clears any pending Glide request, so a load started for this
        // recycled view cannot overwrite the icon. It then hides all three overlays.
        if (item instanceof CameraItem) {
            imageLoader.clear(h.coverView);
            h.coverView.setImageResource(DrawableResources.mp_ic_camera);
            h.checkBox.setVisibility(View.GONE);
            h.numberView.setVisibility(View.GONE);
            h.durationView.setVisibility(View.GONE);
            return;
        }
        imageLoader.load(new File(item.path)).apply(requestOptions).into(h.coverView);
        bindDuration(h, item);

        // Selection is kept by path, so the index gives both membership and order. The third path
        // selected has index 2 and shows "3"; an unselected tile gives -1.
        int index = selectedItems.indexOf(item.path);
        if (multiSelect && showNumber) {
            h.checkBox.setVisibility(View.GONE);
            h.numberView.setVisibility(index > -1 ? View.VISIBLE : View.GONE);
            // For an unselected tile this sets "0", but that view has already been hidden.
            h.numberView.setText(String.valueOf(index + 1));
        } else {
            h.numberView.setVisibility(View.GONE);
            // Without multi-select the check box is hidden, but its checked state is still set
            // from the index.
            h.checkBox.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
            h.checkBox.setChecked(index > -1);
        }
    }

    /** Images show no duration. */
    public void bindDuration(MediaViewHolder holder, AudioItem item) {
        holder.durationView.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context(parent)).inflate(LayoutRes.mp_simple_media_item, parent, false);
        return new MediaViewHolder(view);
    }

    public static class MediaViewHolder extends BaseViewHolder {
        public final ImageView coverView;
        public final TextView durationView;
        public final CheckBox checkBox;
        public final TextView numberView;

        public MediaViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(ViewIds3.mp_cover);
            durationView = itemView.findViewById(IdRes.mp_duration);
            checkBox = itemView.findViewById(IdRes.mp_checkbox);
            // The selection number goes into the view with id mp_name, while the duration and
            // check box ids come from IdRes.
            numberView = itemView.findViewById(ViewIds3.mp_name);
        }
    }
}
