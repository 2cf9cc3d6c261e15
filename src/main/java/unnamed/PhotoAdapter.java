/*
 * Shows a grid of saved photo paths. This subclass inflates item_photo rows and binds each one by
 * loading the path from BaseItemAdapter.getItem into the row's image with Glide, which shows a
 * default icon until the image loads.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Grid of saved photo paths (My Photos); a tap goes to onItemClickListener.
 */
public final class PhotoAdapter extends BaseItemAdapter<String> {

    public PhotoAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only PhotoHolder rows are bound; any other holder type is left untouched.
        if (holder instanceof PhotoHolder) {
            Glide.with(holder.itemView.getContext()).load(getItem(position))
                    .placeholder(DrawableIds.ic_icon_default)
                    .into(((PhotoHolder) holder).image);
        }
    }

    @NonNull
    @Override
    public final BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(context(parent)).inflate(LayoutIds.item_photo, parent, false));
    }

    public static final class PhotoHolder extends BaseViewHolder {
        public final ImageView image;

        public PhotoHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder, so each bind reuses it instead of
            // searching the row again.
            image = itemView.findViewById(ViewIds3.ivImage);
        }
    }
}
