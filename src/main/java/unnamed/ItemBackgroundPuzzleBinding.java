/*
 * Binds a collage background list item: bind finds both child views in an inflated
 * item_background_puzzle root and returns them typed, or throws when either is missing.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import com.github.siyamed.shapeimageview.CircularImageView;

import androidx.annotation.NonNull;

/**
 * Views of item_background_puzzle: a colour circle or a round picture.
 */
public final class ItemBackgroundPuzzleBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CircleView circleView;
    @NonNull
    public final CircularImageView circularImageView;

    public ItemBackgroundPuzzleBinding(@NonNull FrameLayout rootView, @NonNull CircleView circleView, @NonNull CircularImageView circularImageView) {
        this.rootView = rootView;
        this.circleView = circleView;
        this.circularImageView = circularImageView;
    }

    @NonNull
    public static ItemBackgroundPuzzleBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception below names whichever view was
        // missing first, the circle when both are absent.
        int id = ViewIds3.circleView;
        CircleView circleView = (CircleView) ViewFinder.findChildViewById(id, rootView);
        if (circleView != null) {
            id = R.id.circularImageView;
            CircularImageView circularImageView = (CircularImageView) ViewFinder.findChildViewById(id, rootView);
            if (circularImageView != null) {
                // The root is cast, so bind expects a FrameLayout root.
                return new ItemBackgroundPuzzleBinding((FrameLayout) rootView, circleView, circularImageView);
            }
        }
        // Reached when either lookup returns null; the message carries the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
