/*
 * Holds the typed views of a mosaic list row: its FrameLayout root and the circular image showing
 * the mosaic, both required non-null.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Binding for item_mosaic.
 */
public final class ItemMosaicBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final CircularImageView ivMosaic;

    public ItemMosaicBinding(@NonNull FrameLayout root, @NonNull CircularImageView ivMosaic) {
        this.root = root;
        this.ivMosaic = ivMosaic;
    }
}
