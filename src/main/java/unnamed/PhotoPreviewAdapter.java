/*
 * Shows a list of image paths as preview thumbnails and marks one position as selected.
 * onItemViewHolder inflates the preview layout into a PhotoViewHolder, which looks up its image
 * view once when it is created. onItemBindViewHolder then sets the selection border for the row
 * and loads the path with Glide.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class PhotoPreviewAdapter extends BaseItemAdapter<String> {
    /**
     * Nothing here refreshes rows when this changes; a row picks up a new value only when it is
     * rebound.
     */
    public int selectedPosition;

    public PhotoPreviewAdapter(@NonNull Context context, int selectedPosition) {
        super(context);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String item = getItem(position);
        // Other holder types are left untouched.
        if (holder instanceof PhotoViewHolder) {
            boolean isSelected = selectedPosition == position;
            ((PhotoViewHolder) holder).setSelected(isSelected)
                    .setImage(item);
        }
    }

    @Override
    @NonNull
    public final BaseRecyclerAdapter.BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context());
        return new PhotoViewHolder(inflater.inflate(LayoutIds.item_preview_photo, parent, false));
    }

    public static final class PhotoViewHolder extends BaseRecyclerAdapter.BaseViewHolder {
        public final PreviewPhotoBinding binding;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            int ivImage = ViewIds3.ivImage;
            RoundedImageView image = (RoundedImageView) ViewFinder.findChildViewById(ivImage, itemView);
            // A layout without the image id fails at once, with the resource name in the message,
            // instead of failing later on a null view.
            if (image == null) {
                String resourceName = itemView.getResources().getResourceName(ivImage);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = new PreviewPhotoBinding((FrameLayout) itemView, image);
        }

        public PhotoViewHolder setImage(String path) {
            // The memory cache is skipped, so every bind reloads from disk or from the source, and
            // the placeholder shows until the image arrives.
            Glide.with(itemView.getContext()).load(path).placeholder(DrawableIds.ic_icon_default)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.image);
            return this;
        }

        public PhotoViewHolder setSelected(boolean selected) {
            // A border alpha of 1 draws the selection border, and 0 hides it.
            binding.image.setBorderAlpha(selected ? 1.0f : 0.0f);
            return this;
        }
    }
}
