/*
 * Holds the root frame layout of a photo item and the circular image view inside it, both passed
 * in non-null.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.github.siyamed.shapeimageview.CircularImageView;

public final class PhotoItemBinding {
    /** Root layout of this view. */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CircularImageView image;

    public PhotoItemBinding(
        @NonNull FrameLayout root,
        @NonNull CircularImageView image
    ) {
        this.root = root;
        this.image = image;
    }
}
