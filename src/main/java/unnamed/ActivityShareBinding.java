/*
 * Holds the share screen's views: a root, the ad frames, a rounded thumbnail, back and cover
 * images, a nested share-row binding and a path text. The constructor only stores the views it is
 * given.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.mad.widget.FrameAdLayout;

import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Views of activity_share, looked up by ShareActivity.
 */
public final class ActivityShareBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final RoundedImageView imgThumb;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCover;
    /**
     * A nested binding rather than a single view, so the share row's own views are reached through
     * it.
     */
    @NonNull
    public final ShareViewBinding llShareView;
    @NonNull
    public final FrameAdLayout parentAdView;
    @NonNull
    public final TextView tvPath;

    /**
     * Takes every view already found; it does no lookups or null checks of its own.
     */
    public ActivityShareBinding(@NonNull LinearLayout root, @NonNull FrameLayout adView, @NonNull RoundedImageView imgThumb,
                                @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull ShareViewBinding llShareView,
                                @NonNull FrameAdLayout parentAdView, @NonNull TextView tvPath) {
        this.root = root;
        this.adView = adView;
        this.imgThumb = imgThumb;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.llShareView = llShareView;
        this.parentAdView = parentAdView;
        this.tvPath = tvPath;
    }
}
