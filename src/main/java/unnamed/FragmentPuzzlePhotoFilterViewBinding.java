/*
 * Keeps the views of one collage piece's filter screen in final fields set by the constructor. The
 * root RelativeLayout comes first and the other views follow in alphabetical order.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;

/**
 * Views of fragment_puzzle_photo_filter_view: the filter screen of one collage piece.
 */
public final class FragmentPuzzlePhotoFilterViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * A Lottie animation view, distinct from the static image views.
     */
    @NonNull
    public final LottieAnimationView dotLoader;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final ImageView ivIcon;
    /**
     * ivImage and ivIcon are two distinct image views, and toolView is a FrameLayout container.
     */
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RecyclerView rvFilterView;
    @NonNull
    public final FrameLayout toolView;

    /**
     * Five arguments share the ImageView type, so swapped arguments still compile. Callers must
     * follow this order.
     */
    public FragmentPuzzlePhotoFilterViewBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView dotLoader, @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull ImageView ivIcon, @NonNull ImageView ivImage, @NonNull RecyclerView rvFilterView, @NonNull FrameLayout toolView) {
        this.rootView = rootView;
        this.dotLoader = dotLoader;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.rvFilterView = rvFilterView;
        this.toolView = toolView;
    }
}
