/*
 * Supplies the banner styling for the AdChoices badge by overriding the four hooks inherited
 * through NativeAdView. The constructors only forward to the superclass, so these hooks alone set
 * the badge's corners, gravity, tint and background.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;

public class BannerAdView extends NativeAdView {

    public BannerAdView (Context context) {
        this(context, null);
    }

    public BannerAdView (Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView (Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerAdView (Context context, AttributeSet attrs,
                         int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * BaseAdView reads these flags in the order top-start, top-end, bottom-end, bottom-start, so
     * only the second flag is set here.
     */
    @Override
    public boolean[] getAdChoicesCorners() {
        // top-end
        return new boolean[] { false, true, false, false };
    }

    @Override
    public int getAdChoicesGravity() {
        // Bottom-start follows layout direction: the badge sits bottom-left in LTR and
        // bottom-right in RTL.
        return Gravity.START | Gravity.BOTTOM;
    }

    @Override
    public int getAdChoicesTintColor() {
        return Color.CYAN;
    }

    @Override
    public int getAdChoicesBackgroundColor() {
        return 0xA0000000;
    }
}
