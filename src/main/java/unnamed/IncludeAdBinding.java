/*
 * Looks up the ad container inside an inflated include_ad root and keeps both views typed, failing
 * at once when the container is absent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.mad.widget.FrameAdLayout;

/**
 * Views of include_ad: a frame holding the ad container adView.
 */
public final class IncludeAdBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameAdLayout adView;

    public IncludeAdBinding(@NonNull FrameLayout root, @NonNull FrameAdLayout adView) {
        this.root = root;
        this.adView = adView;
    }

    @NonNull
    public static IncludeAdBinding bind(@NonNull View rootView) {
        int id = ViewIds3.adView;
        FrameAdLayout adView = (FrameAdLayout) ViewFinder.findChildViewById(id, rootView);
        if (adView == null) {
            // The message uses getResourceName, the full package:type/entry name of the missing
            // id, so the layout at fault can be found.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root itself is cast, so bind needs a FrameLayout root or it throws
        // ClassCastException.
        return new IncludeAdBinding((FrameLayout) rootView, adView);
    }
}
