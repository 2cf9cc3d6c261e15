/*
 * Holds the collage layout's views as final fields, set once by the constructor. Unlike the other
 * bindings here, its top view's field is named rootLayout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.zaldezo.photosweet.editor.puzzle.PuzzleView;
import com.zaldezo.photosweet.editor.sticker.StickerView;

import androidx.annotation.NonNull;

/**
 * Views of activity_puzzle, the collage screen.
 */
public final class ActivityPuzzleBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final FragmentContainerView backgroundFragment;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final LottieAnimationView dotLoader;
    @NonNull
    public final FragmentContainerView drawableStickerFragment;
    @NonNull
    public final FragmentContainerView filterFragment;
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * A nested binding object, not a view.
     */
    @NonNull
    public final IncludeAdBinding includeAd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FragmentContainerView layoutFragment;
    @NonNull
    public final FrameLayout parentPuzzleView;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final RecyclerView rvPieces;
    @NonNull
    public final RecyclerView rvTools;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final FragmentContainerView textStickerFragment;
    @NonNull
    public final FrameLayout toolView;
    @NonNull
    public final FrameLayout wrapPuzzleView;

    public ActivityPuzzleBinding(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout adView, @NonNull FragmentContainerView backgroundFragment, @NonNull TextView btnSave, @NonNull LottieAnimationView dotLoader, @NonNull FragmentContainerView drawableStickerFragment, @NonNull FragmentContainerView filterFragment, @NonNull FrameLayout fragmentContainer, @NonNull IncludeAdBinding includeAd, @NonNull ImageView ivBack, @NonNull FragmentContainerView layoutFragment, @NonNull FrameLayout parentPuzzleView, @NonNull PuzzleView puzzleView, @NonNull RecyclerView rvPieces, @NonNull RecyclerView rvTools, @NonNull StickerView stickerView, @NonNull FragmentContainerView textStickerFragment, @NonNull FrameLayout toolView, @NonNull FrameLayout wrapPuzzleView) {
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.backgroundFragment = backgroundFragment;
        this.btnSave = btnSave;
        this.dotLoader = dotLoader;
        this.drawableStickerFragment = drawableStickerFragment;
        this.filterFragment = filterFragment;
        this.fragmentContainer = fragmentContainer;
        this.includeAd = includeAd;
        this.ivBack = ivBack;
        this.layoutFragment = layoutFragment;
        this.parentPuzzleView = parentPuzzleView;
        this.puzzleView = puzzleView;
        this.rvPieces = rvPieces;
        this.rvTools = rvTools;
        this.stickerView = stickerView;
        this.textStickerFragment = textStickerFragment;
        this.toolView = toolView;
        this.wrapPuzzleView = wrapPuzzleView;
    }
}
