/*
 * A RecyclerView adapter that shows sticker images as icons. onItemViewHolder inflates
 * item_sticker and wraps it in a StickerViewHolder, which binds the icon view and can force a
 * square size from iconSize. onItemBindViewHolder then loads each item's image into that icon with
 * Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.zaldezo.photosweet.editor.model.StickerModel;

import java.util.ArrayList;

public final class StickerAdapter extends BaseItemAdapter<StickerModel> {
    /**
     * The side length in pixels for each icon. Zero or less keeps the layout's own size.
     */
    public final int iconSize;

    public static final class StickerViewHolder extends BaseRecyclerAdapter.BaseViewHolder {
        /**
         * A width equal to this value leaves the inflated layout size unchanged.
         */
        public static final int NO_ICON_SIZE = 0;
        public final ItemStickerBinding binding;

        public StickerViewHolder(int width, View view) {
            super(view);
            int ivIcon = ViewIds3.ivIcon;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(ivIcon, view);
            if (imageView == null) {
                // Failing here stops a layout without ivIcon from surfacing later as a null
                // binding.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ivIcon)));
            }
            this.binding = new ItemStickerBinding((FrameLayout) view, imageView);
            // Only a positive width is applied, and it is applied to both dimensions, so the icon
            // stays square.
            if (width > 0) {
                imageView.getLayoutParams().width = width;
                imageView.getLayoutParams().height = width;
            }
        }
    }

    public StickerAdapter(int iconSize, @NonNull FragmentActivity fragmentActivity, @NonNull ArrayList<StickerModel> arrayList) {
        super(fragmentActivity, arrayList);
        this.iconSize = iconSize;
    }

    @Override
    @NonNull
    public final BaseRecyclerAdapter.BaseViewHolder onItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context()).inflate(LayoutIds.item_sticker, viewGroup, false);
        return new StickerViewHolder(this.iconSize, itemView);
    }

    @Override
    public final void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StickerModel item = getItem(position);
        // Null items and holders of any other type are skipped.
        if (item != null && (holder instanceof StickerViewHolder)) {
            StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
            // PREFER_RGB_565 asks Glide for two-byte pixels where the image allows it. The memory
            // cache stays in use, and the bitmap fades in.
            Glide.with(stickerViewHolder.itemView.getContext()).asBitmap().load(item.image).skipMemoryCache(false).transition(BitmapTransitionOptions.withCrossFade()).format(DecodeFormat.PREFER_RGB_565).into(stickerViewHolder.binding.ivIcon);
        }
    }
}
