/*
 * Supplies the BaseRecyclerAdapter row hooks for three kinds of row. Album rows show the folder
 * name, its file count and its first file's image. Ad rows are an empty FrameLayout that the
 * NativeAdItem fills. Loading rows reuse that container and bind nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Album list of the collage picker: cover (first image), name and image count; NativeAdItem rows
 * get an ad.
 */
public final class AlbumAdapter extends BaseRecyclerAdapter<FolderItem> {

    public AlbumAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context(parent)).inflate(LayoutIds.item_album, parent, false));
    }

    @Override
    public void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderItem album = getItem(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(ViewIds3.tvName)).setText(album.name);
        ((TextView) view.findViewById(ViewIds3.tvNumber)).setText(String.valueOf(album.files.size()));
        ImageView cover = view.findViewById(ViewIds3.ivImage);
        // An album with no files gets the default icon; without this check, files.get(0) would
        // throw.
        if (!album.files.isEmpty()) {
            // The default icon also shows as a placeholder while Glide loads the cover.
            Glide.with(cover).load(album.files.get(0).path).placeholder(DrawableIds.ic_icon_default).into(cover);
        } else {
            cover.setImageResource(DrawableIds.ic_icon_default);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onAdViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A bare container; the ad's own views are added to it at bind time.
        return new BaseViewHolder(new FrameLayout(context(parent)));
    }

    /**
     * The item at an ad position must be a NativeAdItem, or this cast throws ClassCastException.
     */
    @Override
    public void onAdAdBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NativeAdItem) getItem(position)).bindAdView((ViewGroup) holder.itemView, position);
    }

    @NonNull
    @Override
    public BaseViewHolder onLoadingViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Loading rows share the ad container layout.
        return onAdViewHolder(parent, viewType);
    }

    /**
     * Nothing is bound, so the loading row stays an empty container.
     */
    @Override
    public void onLoadingBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
