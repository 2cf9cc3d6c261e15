/*
 * Holds the typed views of one sticker list row: the FrameLayout root and the image view that
 * shows its thumbnail, both non-null.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Binding for item_sticker: one sticker thumbnail.
 */
public final class ItemStickerBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    public ItemStickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }
}
