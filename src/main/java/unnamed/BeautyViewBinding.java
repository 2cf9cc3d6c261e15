/*
 * Holds the fifteen views of the beauty screen's layout as final fields, root first, for
 * BeautyFragment to use. The constructor only stores what it is given; it does no lookups or
 * checks of its own.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.zaldezo.photosweet.editor.featurefoto.gpuimage.GPUImageVIew;
import com.zaldezo.photosweet.editor.featurefoto.gpuimage.GPUViewport;
import com.zaldezo.photosweet.editor.puzzle.DegreeSeekBar;
import com.zaldezo.photosweet.editor.sticker.BeautyStickerView;

/**
 * Binding for fragment_beauty_view; BeautyFragment looks the views up.
 */
public final class BeautyViewBinding {
    /**
     * Every field is final, so one binding always refers to one inflated layout; a new inflation
     * needs a new binding.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView btnReset;
    @NonNull
    public final LottieAnimationView dotLoader;
    @NonNull
    public final GPUImageVIew gpuImageView;
    @NonNull
    public final GPUViewport gpuViewport;
    @NonNull
    public final DegreeSeekBar intensitySeekBar;
    @NonNull
    public final ImageView ivAddSticker;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCompare;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final BeautyStickerView stickerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FrameLayout toolView;

    public BeautyViewBinding(@NonNull RelativeLayout root, @NonNull TextView btnReset,
                             @NonNull LottieAnimationView dotLoader, @NonNull GPUImageVIew gpuImageView,
                             @NonNull GPUViewport gpuViewport, @NonNull DegreeSeekBar intensitySeekBar,
                             @NonNull ImageView ivAddSticker, @NonNull ImageView ivBack,
                             @NonNull ImageView ivClose, @NonNull ImageView ivCompare,
                             @NonNull ImageView ivDone, @NonNull ImageView ivImage,
                             @NonNull BeautyStickerView stickerView, @NonNull TabLayout tabLayout,
                             @NonNull FrameLayout toolView) {
        // Plain assignments, with nothing copied; the views stay part of the layout they were
        // found in.
        this.root = root;
        this.btnReset = btnReset;
        this.dotLoader = dotLoader;
        this.gpuImageView = gpuImageView;
        this.gpuViewport = gpuViewport;
        this.intensitySeekBar = intensitySeekBar;
        this.ivAddSticker = ivAddSticker;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivCompare = ivCompare;
        this.ivDone = ivDone;
        this.ivImage = ivImage;
        this.stickerView = stickerView;
        this.tabLayout = tabLayout;
        this.toolView = toolView;
    }
}
