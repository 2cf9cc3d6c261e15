package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Views of the square tool (fragment_shape_view): the square canvas and its background image.
 */
public final class FragmentBackgroundPickerBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView backgroundImage;

    public FragmentBackgroundPickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
    }
}
