/*
 * Holds the typed views of a magic brush list row: its FrameLayout root and the rounded image
 * showing the brush, both required non-null.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Binding for item_magic_brush.
 */
public final class ItemMagicBrushBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RoundedImageView civBrush;

    public ItemMagicBrushBinding(@NonNull FrameLayout root, @NonNull RoundedImageView civBrush) {
        this.root = root;
        this.civBrush = civBrush;
    }
}
