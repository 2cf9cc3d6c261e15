package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One layer of the sticker view. Its content is drawn in its own (0, 0, width, height) box and
 * placed on the view by matrix (move, scale, rotate, flip).
 */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    // Alpha 0..255; the opacity seek bars write their progress straight into it.
    public int opacity = 255;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    /** The four corners before mapping: top-left, top-right, bottom-left, bottom-right. */
    public void getCornerPoints(float[] points) {
        float w = getWidth();
        float h = getHeight();
        points[0] = 0f;
        points[1] = 0f;
        points[2] = w;
        points[3] = 0f;
        points[4] = 0f;
        points[5] = h;
        points[6] = w;
        points[7] = h;
    }

    /** The centre in view coordinates. */
    public PointF getCenter() {
        float[] pts = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(pts);
        return new PointF(pts[0], pts[1]);
    }

    /** The box in view coordinates (the bounding rectangle when rotated). */
    public RectF getBounds() {
        RectF rect = new RectF(0f, 0f, getWidth(), getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        float x = values[Matrix.MSCALE_X];
        float y = values[Matrix.MSKEW_Y];
        return (float) Math.sqrt(x * x + y * y);
    }

    /** The shown width: the content width times the current scale. */
    public float getSize() {
        return getWidth() * getScale();
    }

    /** Whether the view point (x, y) falls inside the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] pts = {x, y};
        inverse.mapPoints(pts);
        return pts[0] >= 0f && pts[0] <= getWidth() && pts[1] >= 0f && pts[1] <= getHeight();
    }

    /** Mirrors the sticker left to right about its own centre. */
    public void flip() {
        matrix.preScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
    }
}
