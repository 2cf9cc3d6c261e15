package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * A magic brush: its list icon and the drawables it stamps along a stroke.
 */
public final class BrushPreset {
    public final int icon;
    public final List<Integer> resourceIds;
    // decoded by BrushDrawingView on first use
    public List<Bitmap> bitmaps;
    // the stamps placed with this brush so far
    public final List<BitmapStamp> stamps = new ArrayList<>();

    public BrushPreset(int icon, List<Integer> resourceIds) {
        this.icon = icon;
        this.resourceIds = resourceIds;
    }
}
