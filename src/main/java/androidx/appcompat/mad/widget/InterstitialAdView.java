/*
 * Interstitial styling for the AdChoices badge: it rounds one corner and moves the badge to the
 * bottom-end, keeping BaseAdView's theme-based tint and background color.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public class InterstitialAdView extends BaseAdView {

    public InterstitialAdView(Context context) {
        this(context, null);
    }

    public InterstitialAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterstitialAdView(Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterstitialAdView(Context context, AttributeSet attrs,
                              int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The first flag is top-start, which BaseAdView mirrors to top-right under RTL.
     */
    @Override
    public boolean[] getAdChoicesCorners() {
        // top-left
        return new boolean[] { true, false, false, false };
    }

    @Override
    public int getAdChoicesGravity() {
        // Bottom-end places the badge bottom-right in LTR and bottom-left in RTL.
        return Gravity.END | Gravity.BOTTOM;
    }
}
