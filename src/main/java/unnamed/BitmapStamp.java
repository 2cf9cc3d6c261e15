package unnamed;

import android.graphics.Bitmap;

/**
 * One magic brush stamp: the bitmap drawn into a rectangle of the view.
 */
public final class BitmapStamp {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int index;
    public final Bitmap bitmap;

    public BitmapStamp(int left, int top, int right, int bottom, int index, Bitmap bitmap) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.index = index;
        this.bitmap = bitmap;
    }
}
