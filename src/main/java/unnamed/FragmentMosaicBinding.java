/*
 * Holds direct references to the mosaic tool's views so the fragment can reach them without
 * repeated lookups. bind finds each required child by id under the given root and stops at the
 * first one missing. It then passes the found views to the constructor in a fixed order, and the
 * root itself becomes the RelativeLayout field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldezo.photosweet.editor.featurefoto.mosaic.MosaicView;

/**
 * Binding for fragment_mosaic_view (the mosaic tool, BitmapLoader).
 */
public final class FragmentMosaicBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final ImageView ivUndo;
    @NonNull
    public final ImageView ivRedo;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MosaicView mosaicView;
    @NonNull
    public final LottieAnimationView loadingView;
    @NonNull
    public final SeekBar brushSize;
    @NonNull
    public final RecyclerView rvMosaicView;

    public FragmentMosaicBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBack,
                                 @NonNull ImageView ivClose, @NonNull ImageView ivDone,
                                 @NonNull ImageView ivUndo, @NonNull ImageView ivRedo,
                                 @NonNull ImageView imageView, @NonNull MosaicView mosaicView,
                                 @NonNull LottieAnimationView loadingView, @NonNull SeekBar brushSize,
                                 @NonNull RecyclerView rvMosaicView) {
        // The constructor only stores references; @NonNull is not checked at run time.
        this.root = root;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.ivUndo = ivUndo;
        this.ivRedo = ivRedo;
        this.imageView = imageView;
        this.mosaicView = mosaicView;
        this.loadingView = loadingView;
        this.brushSize = brushSize;
        this.rvMosaicView = rvMosaicView;
    }

    /** Looks the views up; a missing one throws with its resource name. */
    @NonNull
    public static FragmentMosaicBinding bind(@NonNull View root) {
        // This order is the order of views[] and of the constructor arguments below. The
        // ivBackground id fills imageView and the dotLoader id fills loadingView, so any reorder
        // must change both lists together.
        int[] ids = {ViewIds3.ivBack, ViewIds3.ivClose, ViewIds3.ivDone, ViewIds3.ivUndo, ViewIds3.ivRedo,
                ViewIds3.ivBackground, ViewIds3.mosaicView, ViewIds3.dotLoader, ViewIds3.brushSize,
                ViewIds3.rvMosaicView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(ids[i], root);
            // The first missing id ends the loop with an exception that carries its full resource
            // name, which shows which view the layout lacks.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The casts assume the root is a RelativeLayout and that each id points at a view of the
        // listed type; otherwise a ClassCastException is thrown here.
        return new FragmentMosaicBinding((RelativeLayout) root, (ImageView) views[0], (ImageView) views[1],
                (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5],
                (MosaicView) views[6], (LottieAnimationView) views[7], (SeekBar) views[8],
                (RecyclerView) views[9]);
    }
}
