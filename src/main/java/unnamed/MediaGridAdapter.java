/*
 * Binds the option picker's file rows into a RecyclerView through BaseRecyclerAdapter, which
 * supplies the items and calls the item, loading and ad hooks below. Item rows get a
 * FileViewHolder. The name reads ".." when the row's file equals the static
 * OptionPickerActivity.currentDir. The cover is a folder icon for directories, or a Glide
 * thumbnail loaded through the shared RequestManager and request options for files. Loading and ad
 * rows are empty plain views that bind nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.mediapicker.activity.OptionPickerActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * The option picker's file list: folders with a folder icon, media files with a thumbnail. The
 * current folder itself, listed first below the start folder, is shown as "..".
 */
public class MediaGridAdapter extends BaseRecyclerAdapter<File> {
    public final RequestManager imageLoader;
    public final ImageRequestOptions2 requestOptions;
    public final int mediaType;

    public MediaGridAdapter(@NonNull Context context, RequestManager imageLoader, ImageRequestOptions2 requestOptions, int mediaType) {
        super(context);
        this.imageLoader = imageLoader;
        this.requestOptions = requestOptions;
        this.mediaType = mediaType;
    }

    @Override
    public void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        File file = getItem(position);
        // Skipped when there is no item at this position, or when the row was built by one of the
        // empty holder factories, since only FileViewHolder has the views to fill.
        if (file == null || !(holder instanceof FileViewHolder)) {
            return;
        }
        FileViewHolder h = (FileViewHolder) holder;
        boolean up = file.equals(OptionPickerActivity.currentDir);
        h.nameView.setText(up ? ".." : file.getName());
        if (file.isDirectory()) {
            // Clearing first cancels any thumbnail request still pending on a recycled view, which
            // could otherwise land later and replace the folder icon.
            imageLoader.clear(h.coverView);
            h.coverView.setImageResource(DrawableResources.mp_ic_folder_black_24dp);
        } else {
            imageLoader.load(file).apply(requestOptions).into(h.coverView);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot stays false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context(parent)).inflate(LayoutRes.mp_simple_file_item, parent, false);
        return new FileViewHolder(view);
    }

    @NonNull
    @Override
    public BaseViewHolder onLoadingViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A bare View with no content, so there is nothing to bind.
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

    public static final class FileViewHolder extends BaseViewHolder {
        public final ImageView coverView;
        public final TextView nameView;

        public FileViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(ViewIds3.mp_cover);
            nameView = itemView.findViewById(ViewIds3.mp_name);
        }
    }
}
