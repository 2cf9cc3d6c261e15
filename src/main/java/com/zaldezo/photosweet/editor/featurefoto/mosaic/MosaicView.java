/*
 * Records finger strokes as paths painted with a shader made from the photo or from a tile, and
 * keeps them in drawnPaths along with undo and redo stacks. getResultBitmap replays them, scaled,
 * onto a copy of the photo. buildFill runs when the style or the size changes and does nothing
 * until a source, a style and a non-zero size all exist, so setting the source alone builds no
 * fill. Touches are not handled until a fill exists. Each finished stroke keeps the Paint it was
 * drawn with.
 */
package com.zaldezo.photosweet.editor.featurefoto.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

import unnamed.DrawingPath;
import unnamed.MathUtil;
import unnamed.MosaicItem;

/**
 * Lies over the photo at its shown size. Strokes paint the chosen mosaic style: the photo
 * pixelated (position 2), blurred (3) or a repeated tile (4, tileRes).
 */
public class MosaicView extends View {
    public Bitmap source;
    public MosaicItem mosaicItem;
    public Shader fillShader;
    /**
     * Brush width in pixels; setBrushSize takes dp and converts it, and the default is 24 dp.
     */
    public float brushSize;
    public Path currentPath;
    /**
     * drawnPaths is what is shown, undoStack holds the strokes in drawing order and redoStack
     * holds the undone ones.
     */
    public final Stack<DrawingPath> drawnPaths = new Stack<>();
    public final Stack<DrawingPath> undoStack = new Stack<>();
    public final Stack<DrawingPath> redoStack = new Stack<>();
    public float lastX;
    public float lastY;

    public MosaicView(Context context) {
        this(context, null);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushSize = MathUtil.dpToPx(context, 24);
    }

    public void setSourceBitmap(Bitmap source) {
        this.source = source;
    }

    public void setBrushSize(float sizeDp) {
        brushSize = MathUtil.dpToPx(getContext(), sizeDp);
    }

    /** Picks the style; strokes drawn from now on use its fill. */
    public void setMosaicItem(MosaicItem item) {
        mosaicItem = item;
        buildFill();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildFill();
    }

    // the fill is made at the view's size, so it is rebuilt when the size changes
    private void buildFill() {
        MosaicItem item = mosaicItem;
        if (item == null || source == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The tile style ignores the photo and repeats the resource in both directions; with
        // tileRes 0 it falls through to the pixelated branch.
        if (item.position == 4 && item.tileRes != 0) {
            Bitmap tile = BitmapFactory.decodeResource(getResources(), item.tileRes);
            fillShader = new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            return;
        }
        // shrink and stretch back: hard blocks for the mosaic, filtered for the blur
        boolean blocks = item.position != 3;
        // A 720x960 view with step 24 gives a 30x40 bitmap, and each of its pixels is stretched
        // back into a 24-pixel block; the blur uses step 8 with filtering. Math.max keeps a view
        // smaller than step from asking for a zero-size bitmap.
        int step = blocks ? 24 : 8;
        int w = Math.max(1, getWidth() / step);
        int h = Math.max(1, getHeight() / step);
        // Filtering is off for blocks, which keeps their edges hard, and on for the blur, which
        // smooths them.
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, !blocks);
        Bitmap fill = Bitmap.createScaledBitmap(small, getWidth(), getHeight(), !blocks);
        fillShader = new BitmapShader(fill, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }

    /**
     * A new Paint on each call means every stored stroke keeps the shader and width that were
     * current when it was drawn.
     */
    private Paint strokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(brushSize);
        paint.setShader(fillShader);
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (DrawingPath drawn : drawnPaths) {
            canvas.drawPath(drawn.path, drawn.paint);
        }
        if (currentPath != null) {
            canvas.drawPath(currentPath, strokePaint());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch reach views below while there is no fill to paint with.
        if (fillShader == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    // The previous point is the control point and the midpoint is the end, which
                    // smooths the line; from (0,0) to (10,20) the curve ends at (5,10).
                    currentPath.quadTo(lastX, lastY, (lastX + x) / 2f, (lastY + y) / 2f);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    // The midpoint chain stops half a step short, so the stroke is finished with a
                    // line to the last touch point.
                    currentPath.lineTo(x, y);
                    DrawingPath drawn = new DrawingPath(currentPath, strokePaint());
                    drawnPaths.push(drawn);
                    undoStack.push(drawn);
                    // A new stroke drops the redo history.
                    redoStack.clear();
                    currentPath = null;
                }
                break;
            default:
                break;
        }
        // Saved after every event, ACTION_DOWN included, so the first move curves from the
        // touch-down point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    public void undo() {
        if (!undoStack.empty()) {
            DrawingPath drawn = undoStack.pop();
            redoStack.push(drawn);
            // Undo always takes the most recent stroke on undoStack and removes it from the shown
            // strokes.
            drawnPaths.remove(drawn);
            invalidate();
        }
    }

    public void redo() {
        if (!redoStack.empty()) {
            DrawingPath drawn = redoStack.pop();
            drawnPaths.push(drawn);
            undoStack.push(drawn);
            invalidate();
        }
    }

    /** The photo with the strokes painted on it, at the photo's own size. */
    public Bitmap getResultBitmap(Bitmap photo) {
        // Works on a mutable copy, so the photo passed in is not drawn on.
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        // Before layout there is no view size to scale from, so the copy comes back without
        // strokes.
        if (getWidth() == 0 || getHeight() == 0) {
            return result;
        }
        Canvas canvas = new Canvas(result);
        Matrix viewToPhoto = new Matrix();
        // Maps view coordinates to photo pixels; a 1080x1440 photo under a 540x720 view scales by
        // 2, which doubles the stroke widths and the shader as well.
        viewToPhoto.setScale(photo.getWidth() / (float) getWidth(), photo.getHeight() / (float) getHeight());
        canvas.concat(viewToPhoto);
        for (DrawingPath drawn : drawnPaths) {
            canvas.drawPath(drawn.path, drawn.paint);
        }
        return result;
    }
}
