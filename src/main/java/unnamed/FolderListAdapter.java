/*
 * Drives the folder column of the media picker as a RecyclerView adapter over FolderItem rows.
 * Each row shows the folder name, its file count, and a cover loaded through the shared Glide
 * RequestManager from the first file's path with the given request options. A tap stores the row
 * as selectedPosition and rebinds every row, so the highlight follows the tapped row. Loading and
 * ad rows are empty placeholder views that bind nothing.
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

import com.bumptech.glide.RequestManager;

import java.io.File;

/** The picker's folder list: first file's thumbnail, name and file count; tapping one selects it. */
public class FolderListAdapter extends BaseRecyclerAdapter<FolderItem> {
    public final RequestManager imageLoader;
    public final ImageRequestOptions2 requestOptions;
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first folder shows as
     * selected before any tap.
     */
    public int selectedPosition;

    public FolderListAdapter(@NonNull Context context, RequestManager imageLoader, ImageRequestOptions2 requestOptions) {
        super(context);
        this.imageLoader = imageLoader;
        this.requestOptions = requestOptions;
    }

    @Override
    public void onInternalItemClicked(RecyclerView.ViewHolder holder, View view, int position) {
        super.onInternalItemClicked(holder, view, position);
        // This is stored before the full rebind so that onItemBindViewHolder compares each
        // position against the new value. notifyDataSetChanged is what removes the selected state
        // from the row chosen before.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderItem item = getItem(position);
        // A null item, or a holder of another type such as the placeholder rows, is skipped
        // without touching the view.
        if (item == null || !(holder instanceof FolderViewHolder)) {
            return;
        }
        FolderViewHolder h = (FolderViewHolder) holder;
        h.itemView.setSelected(position == selectedPosition);
        h.nameView.setText(item.name);
        // The count is the number of files collected in the folder, e.g. a folder holding 12 files
        // shows "12".
        h.countView.setText(String.valueOf(item.files.size()));
        if (!item.files.isEmpty()) {
            imageLoader.load(new File(item.files.get(0).path)).apply(requestOptions).into(h.coverView);
        } else {
            // An empty folder clears any request on the recycled view. Without this, the row would
            // keep showing the cover of the folder it was last bound to.
            imageLoader.clear(h.coverView);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context(parent)).inflate(LayoutRes.mp_simple_folder_item, parent, false);
        return new FolderViewHolder(view);
    }

    @NonNull
    @Override
    public BaseViewHolder onLoadingViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Loading and ad slots get a bare View, and their bind methods below are empty, so they
        // render nothing.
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

    public static final class FolderViewHolder extends BaseViewHolder {
        public final ImageView coverView;
        public final TextView nameView;
        public final TextView countView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(ViewIds3.mp_cover);
            nameView = itemView.findViewById(ViewIds3.mp_name);
            // The file count is written into the view with id mp_title.
            countView = itemView.findViewById(ViewIds3.mp_title);
        }
    }
}
