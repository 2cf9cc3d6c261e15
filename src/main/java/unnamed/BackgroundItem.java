package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One background choice of the collage. Type 2: value is a drawable resource (a gradient); type
 * 3: value is a colour; any other type: drawable is a photo to blur.
 */
public final class BackgroundItem {
    public final Drawable drawable;
    public final int value;
    public final int type;

    public BackgroundItem(Drawable drawable, int value, int type) {
        this.drawable = drawable;
        this.value = value;
        this.type = type;
    }

    public static BackgroundItem ofColor(int color) {
        return new BackgroundItem(null, color, 3);
    }

    public static BackgroundItem ofGradient(int drawableRes) {
        return new BackgroundItem(null, drawableRes, 2);
    }
}
