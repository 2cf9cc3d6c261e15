/*
 * Keeps the overlay panel's root, close and done buttons, list and alpha bar in final fields set
 * once by the constructor. It has the same field names and types as
 * FragmentBeautyPhotoFilterViewBinding but is a separate class.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_overlay_view (the overlay panel).
 */
public final class FragmentOverlayViewBinding {
    public final FrameLayout root;
    public final ImageView ivClose;
    public final ImageView ivDone;
    public final RecyclerView rvFilterView;
    public final SeekBar seekbarAlpha;

    public FragmentOverlayViewBinding(FrameLayout root, ImageView ivClose, ImageView ivDone, RecyclerView rvFilterView, SeekBar seekbarAlpha) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.rvFilterView = rvFilterView;
        this.seekbarAlpha = seekbarAlpha;
    }
}
