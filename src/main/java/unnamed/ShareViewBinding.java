/*
 * Holds the eight share-row layouts found inside llShareView, each assigned once in the
 * constructor and never changed.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * The share rows inside activity_share's llShareView.
 */
public final class ShareViewBinding {
    @NonNull
    public final LinearLayout llFacebook;
    @NonNull
    public final LinearLayout llInstagram;
    @NonNull
    public final LinearLayout llMessenger;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final LinearLayout llTiktok;
    @NonNull
    public final LinearLayout llTwitter;
    @NonNull
    public final LinearLayout llWechat;
    @NonNull
    public final LinearLayout llYoutube;

    /**
     * All eight parameters are LinearLayouts in alphabetical order (Facebook to Youtube, with More
     * between Messenger and Tiktok), so a caller that swaps two still compiles and wires the wrong
     * row.
     */
    public ShareViewBinding(@NonNull LinearLayout llFacebook, @NonNull LinearLayout llInstagram,
                            @NonNull LinearLayout llMessenger, @NonNull LinearLayout llMore, @NonNull LinearLayout llTiktok,
                            @NonNull LinearLayout llTwitter, @NonNull LinearLayout llWechat, @NonNull LinearLayout llYoutube) {
        this.llFacebook = llFacebook;
        this.llInstagram = llInstagram;
        this.llMessenger = llMessenger;
        this.llMore = llMore;
        this.llTiktok = llTiktok;
        this.llTwitter = llTwitter;
        this.llWechat = llWechat;
        this.llYoutube = llYoutube;
    }
}
