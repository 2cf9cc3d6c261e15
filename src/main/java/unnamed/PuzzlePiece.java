package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.zaldezo.photosweet.editor.puzzle.PuzzleArea;

/**
 * One photo of a collage, drawn through matrix and clipped to its area. srcPoints are the
 * drawable's corners; mappedPoints and bounds are them after the matrix.
 */
public class PuzzlePiece {
    public Drawable drawable;
    public PuzzleArea area;
    public int position;
    public final Matrix matrix = new Matrix();
    public final Matrix previousMatrix = new Matrix();
    public float[] srcPoints;
    public final float[] mappedPoints = new float[8];
    public final RectF bounds = new RectF();
    public final PointF centerPoint = new PointF();

    public PuzzlePiece(Drawable drawable, PuzzleArea area, int position) {
        this.area = area;
        this.position = position;
        setDrawable(drawable);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);
        srcPoints = new float[]{0, 0, width, 0, width, height, 0, height};
    }

    /** Scales the photo to just cover its area, centred on it, and records that matrix. */
    public void fillArea() {
        RectF rect = area.getAreaRect();
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        matrix.reset();
        if (width > 0 && height > 0) {
            float scale = Math.max(rect.width() / width, rect.height() / height);
            matrix.postScale(scale, scale);
            matrix.postTranslate(rect.centerX() - width * scale / 2, rect.centerY() - height * scale / 2);
        }
        record();
    }

    /** Keeps the current matrix as the start of the next move. */
    public void record() {
        previousMatrix.set(matrix);
    }

    public void updateBounds() {
        matrix.mapPoints(mappedPoints, srcPoints);
        bounds.set(mappedPoints[0], mappedPoints[1], mappedPoints[0], mappedPoints[1]);
        for (int i = 2; i < 8; i += 2) {
            bounds.union(mappedPoints[i], mappedPoints[i + 1]);
        }
    }

    /** The matrix's rotation in degrees. */
    public float getRotation() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    /** Moves the photo from where it was recorded, but never so far that the area shows a gap. */
    public void moveBy(float dx, float dy) {
        matrix.set(previousMatrix);
        matrix.postTranslate(dx, dy);
        updateBounds();
        RectF rect = area.getAreaRect();
        float fixX = 0;
        float fixY = 0;
        if (bounds.width() >= rect.width()) {
            if (bounds.left > rect.left) {
                fixX = rect.left - bounds.left;
            } else if (bounds.right < rect.right) {
                fixX = rect.right - bounds.right;
            }
        }
        if (bounds.height() >= rect.height()) {
            if (bounds.top > rect.top) {
                fixY = rect.top - bounds.top;
            } else if (bounds.bottom < rect.bottom) {
                fixY = rect.bottom - bounds.bottom;
            }
        }
        matrix.postTranslate(fixX, fixY);
    }

    public boolean contains(float x, float y) {
        return area.contains(x, y);
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(area.getAreaPath());
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }
}
