package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Views of fragment_background_picker: the chosen background image.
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
