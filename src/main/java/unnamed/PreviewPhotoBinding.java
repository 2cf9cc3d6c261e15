package unnamed;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Views of item_preview_photo: a frame with one rounded thumbnail whose border marks the
 * selection.
 */
public final class PreviewPhotoBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RoundedImageView image;

    public PreviewPhotoBinding(@NonNull FrameLayout root, @NonNull RoundedImageView image) {
        this.root = root;
        this.image = image;
    }
}
