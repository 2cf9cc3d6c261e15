/*
 * Binds the crop-screen layout. inflate builds the view tree from LayoutIds.fragment_crop_view and
 * checks that twelve IDs resolve to views. It then hands the eight views it keeps, plus the root,
 * to the constructor, which only stores them, so every public field points at a view found under
 * the same root. The IDs are checked in a fixed order, and the first one not found ends the search
 * with a NullPointerException naming that ID's resource. Four IDs are required but not kept:
 * ad_recycler_view, confirmToolbar, guideline and toolView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.mad.recycler.AdRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.isseiaoki.simplecropview.CropImageView;

/**
 * inflate is the path that runs the presence checks; the constructor accepts whatever views it is
 * given.
 */
public final class CropViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CropImageView cropView;

    @NonNull
    public final LottieAnimationView dotLoader;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView ivLeftRotate;

    @NonNull
    public final ImageView ivRightRotate;

    @NonNull
    public final RecyclerView rvRatio;

    public CropViewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CropImageView cropView,
            @NonNull LottieAnimationView dotLoader,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivDone,
            @NonNull ImageView ivLeftRotate,
            @NonNull ImageView ivRightRotate,
            @NonNull RecyclerView rvRatio) {
        this.rootView = rootView;
        this.cropView = cropView;
        this.dotLoader = dotLoader;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.ivLeftRotate = ivLeftRotate;
        this.ivRightRotate = ivRightRotate;
        this.rvRatio = rvRatio;
    }

    @NonNull
    public static CropViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root comes back detached and without parent-generated layout
        // params, so the caller must add rootView to a container itself.
        View root = inflater.inflate(LayoutIds.fragment_crop_view, null, false);
        // Always holds the ID looked up last, so when a check fails it still names the view that
        // was missing, and the exception message reports it.
        int id;
        // Labeled block: falling out of the nested checks reaches the first throw, and break
        // missingId jumps to the second; both report id. For example, if ivDone is absent, id is
        // ViewIds3.ivDone when its check fails, control falls out of the nested ifs, and the
        // message names ivDone's resource.
        missingId:
        {
            id = ViewIds3.ad_recycler_view;
            // Presence check only: the found view is discarded, but a missing one still stops
            // inflation.
            if ((AdRecyclerView) ViewFinder.findChildViewById(id, root) != null) {
                id = ViewIds3.confirmToolbar;
                if ((ConstraintLayout) ViewFinder.findChildViewById(id, root) != null) {
                    id = ViewIds3.crop_view;
                    CropImageView cropView = (CropImageView) ViewFinder.findChildViewById(id, root);

                    if (cropView != null) {
                        id = ViewIds3.dotLoader;
                        LottieAnimationView dotLoader = (LottieAnimationView) ViewFinder.findChildViewById(id, root);

                        if (dotLoader != null) {
                            id = ViewIds3.guideline;
                            if ((Guideline) ViewFinder.findChildViewById(id, root) != null) {
                                id = ViewIds3.ivBack;
                                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, root);

                                if (ivBack != null) {
                                    id = ViewIds3.ivClose;
                                    ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, root);

                                    if (ivClose != null) {
                                        id = ViewIds3.ivDone;
                                        ImageView ivDone = (ImageView) ViewFinder.findChildViewById(id, root);

                                        if (ivDone != null) {
                                            id = ViewIds3.ivLeftRotate;
                                            ImageView ivLeftRotate = (ImageView) ViewFinder.findChildViewById(id, root);

                                            if (ivLeftRotate != null) {
                                                id = ViewIds3.ivRightRotate;
                                                ImageView ivRightRotate = (ImageView) ViewFinder.findChildViewById(id, root);

                                                if (ivRightRotate != null) {
                                                    id = ViewIds3.rvRatio;
                                                    RecyclerView rvRatio = (RecyclerView) ViewFinder.findChildViewById(id, root);

                                                    if (rvRatio != null) {
                                                        id = ViewIds3.toolView;
                                                        if ((LinearLayout) ViewFinder.findChildViewById(id, root) != null) {
                                                            // Reached only when all twelve lookups succeed; the
                                                            // root cast throws ClassCastException unless the
                                                            // layout's root view is a RelativeLayout.
                                                            return new CropViewBinding((RelativeLayout) root,
                                                                    cropView,
                                                                    dotLoader,
                                                                    ivBack,
                                                                    ivClose,
                                                                    ivDone,
                                                                    ivLeftRotate,
                                                                    ivRightRotate,
                                                                    rvRatio
                                                            );
                                                        }
                                                        // toolView was not found; the break leaves the
                                                        // labeled block with id still set to
                                                        // ViewIds3.toolView.
                                                        break missingId;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its package:type/entry name for the
            // message; it throws Resources.NotFoundException if the id has no resource.
            String missingName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        String missingName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
