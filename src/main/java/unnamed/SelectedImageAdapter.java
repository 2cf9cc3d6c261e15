package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Strip of the image paths chosen for a collage.
 */
public final class SelectedImageAdapter extends BaseRecyclerAdapter<String> {
    /** Set by the picker screen; the strip makes no calls on it. */
    public Callback callback;

    public SelectedImageAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context(parent)).inflate(LayoutIds.item_selected_image, parent, false));
    }

    @Override
    public void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(ViewIds3.ivImage);
        Glide.with(image).load(getItem(position)).placeholder(DrawableIds.ic_icon_default).into(image);
    }

    /** A tap on a chosen image takes it out of the strip. */
    @Override
    public void onInternalItemClicked(RecyclerView.ViewHolder holder, View view, int position) {
        removeItem(position, true);
    }

    @NonNull
    @Override
    public BaseViewHolder onAdViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new FrameLayout(context(parent)));
    }

    @Override
    public void onAdAdBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @NonNull
    @Override
    public BaseViewHolder onLoadingViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onAdViewHolder(parent, viewType);
    }

    @Override
    public void onLoadingBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    /** The picker screen's hook on the strip. */
    public interface Callback {
    }
}
