/*
 * Smooth scroller whose fixed speed is tied to screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedScroller extends LinearSmoothScroller {

    protected SpeedScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel, which works out to 100 per inch: at 480 dpi that is about 0.21
        // ms per pixel.
        return 100.0f / displayMetrics.densityDpi;
    }
}
