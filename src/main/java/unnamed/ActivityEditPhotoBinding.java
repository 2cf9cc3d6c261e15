/*
 * Holds the editor screen's views as final fields, each set once by the constructor from the
 * argument in the same position. The class only stores references and looks nothing up itself.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.zaldezo.photosweet.editor.featurefoto.gpuimage.GPUImageVIew;
import com.zaldezo.photosweet.editor.sticker.StickerView;

/**
 * Views of activity_edit_photo (the photo editor screen).
 */
public final class ActivityEditPhotoBinding {
    public final RelativeLayout root;
    public final FrameLayout adView;
    public final FragmentContainerView adjustFragment;
    public final TextView btnSave;
    public final LottieAnimationView dotLoader;
    public final FragmentContainerView drawableStickerFragment;
    public final FragmentContainerView filterFragment;
    public final FrameLayout fragmentContainer;
    public final GPUImageVIew gpuImageView;
    /**
     * A nested binding object for its own set of views, not a view itself.
     */
    public final IncludeAdBinding includeAd;
    public final ImageView ivBack;
    public final ImageView ivImage;
    public final FragmentContainerView overlayFragment;
    public final RecyclerView rvTools;
    public final StickerView stickerView;
    public final FragmentContainerView textStickerFragment;
    public final FrameLayout toolView;

    /**
     * Arguments must follow the declared order. Five FragmentContainerView, three FrameLayout and
     * two ImageView parameters share types, so a swapped pair still compiles and binds the wrong
     * view. Nothing here checks for null.
     */
    public ActivityEditPhotoBinding(RelativeLayout root, FrameLayout adView, FragmentContainerView adjustFragment, TextView btnSave, LottieAnimationView dotLoader, FragmentContainerView drawableStickerFragment, FragmentContainerView filterFragment, FrameLayout fragmentContainer, GPUImageVIew gpuImageView, IncludeAdBinding includeAd, ImageView ivBack, ImageView ivImage, FragmentContainerView overlayFragment, RecyclerView rvTools, StickerView stickerView, FragmentContainerView textStickerFragment, FrameLayout toolView) {
        this.root = root;
        this.adView = adView;
        this.adjustFragment = adjustFragment;
        this.btnSave = btnSave;
        this.dotLoader = dotLoader;
        this.drawableStickerFragment = drawableStickerFragment;
        this.filterFragment = filterFragment;
        this.fragmentContainer = fragmentContainer;
        this.gpuImageView = gpuImageView;
        this.includeAd = includeAd;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.overlayFragment = overlayFragment;
        this.rvTools = rvTools;
        this.stickerView = stickerView;
        this.textStickerFragment = textStickerFragment;
        this.toolView = toolView;
    }
}
