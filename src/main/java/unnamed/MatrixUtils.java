package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Matrix helpers for the collage pieces: the scale a matrix applies, the smallest scale at which
 * a piece's photo still covers its area at the piece's rotation, and rectangle/corner-list
 * conversions.
 */
public final class MatrixUtils {
    /** Scratch matrix for callers on the UI thread. */
    public static final Matrix tempMatrix = new Matrix();

    /** The scale the matrix applies, whatever its rotation or mirroring. */
    public static float getScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewY = values[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /** The smallest scale at which the piece's photo, turned by its rotation, covers its area. */
    public static float getMinScale(PuzzlePiece piece) {
        RectF area = piece.area.getAreaRect();
        double radians = Math.toRadians(piece.getRotation());
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        // The area seen from the photo's own frame.
        float width = area.width() * cos + area.height() * sin;
        float height = area.width() * sin + area.height() * cos;
        return Math.max(width / piece.drawable.getIntrinsicWidth(), height / piece.drawable.getIntrinsicHeight());
    }

    /** The rectangle's corners as x, y pairs: left-top, right-top, right-bottom, left-bottom. */
    public static float[] getCornersFromRect(RectF rect) {
        return new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
    }

    /** The smallest rectangle holding all the x, y pairs. */
    public static RectF trapToRect(float[] points) {
        RectF rect = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // Rounded to a tenth of a pixel, so float noise after a rotation is not seen as a gap.
        for (int i = 1; i < points.length; i += 2) {
            float x = Math.round(points[i - 1] * 10) / 10f;
            float y = Math.round(points[i] * 10) / 10f;
            rect.left = Math.min(rect.left, x);
            rect.top = Math.min(rect.top, y);
            rect.right = Math.max(rect.right, x);
            rect.bottom = Math.max(rect.bottom, y);
        }
        rect.sort();
        return rect;
    }
}
