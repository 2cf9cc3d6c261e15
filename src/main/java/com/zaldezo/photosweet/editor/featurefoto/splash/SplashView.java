/*
 * Draws an effect copy of a photo with holes cut through it, so whatever lies behind the view
 * shows through the holes. In mode 0 a mask bitmap placed by stickerMatrix is cut out and can be
 * dragged; in mode 1 each finger stroke is cut out with a round brush. onDraw and getResultBitmap
 * share reveal(), which cuts the same mask and strokes either on screen in view pixels or into a
 * photo-sized bitmap through a view-to-photo matrix, so the saved picture matches what is shown.
 * Finished strokes stay in drawnPaths and are also pushed on undoStack, and each new stroke
 * empties redoStack.
 */
package com.zaldezo.photosweet.editor.featurefoto.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Stack;

import unnamed.DrawingPath;
import unnamed.MathUtil;
import unnamed.SplashMask;

/**
 * Shows the grey (splash) or blurred (blur) copy of the photo. The chosen shape (mode 0) and the
 * brush strokes (mode 1) cut holes into it, so the colour photo laid out behind it shows through.
 */
public class SplashView extends AppCompatImageView {

    /** Touch listener the fragment hands over; the view calls none of its callbacks. */
    public static class OnTouchEventListener {
    }

    // 0 = shape, 1 = brush
    public int currentSplashMode;
    /**
     * Mask and shadow of the current shape; when it is null, no shape is cut and no shadow is
     * drawn.
     */
    public SplashMask currentBitmaps;
    // where the shape sits, in view pixels
    public final Matrix stickerMatrix = new Matrix();
    public OnTouchEventListener touchEventListener;

    public float brushSize;
    public boolean showBrushPreview;
    /**
     * Outline of the brush-size preview circle, rebuilt by setBrushBitmapSize and stroked in
     * onDraw while showBrushPreview is set.
     */
    public Path brushPath = new Path();
    /**
     * The stroke under the finger, in view pixels, and null between strokes; reveal draws it live,
     * and it becomes a DrawingPath on touch up.
     */
    public Path currentPath;
    /**
     * Finished strokes, oldest first; reveal replays all of them each time it runs.
     */
    public final Stack<DrawingPath> drawnPaths = new Stack<>();
    public final Stack<DrawingPath> undoStack = new Stack<>();
    public final Stack<DrawingPath> redoStack = new Stack<>();

    public final Paint revealPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Previous touch point, used as the curve control point for strokes and as the start of the
     * drag delta for the shape.
     */
    public float lastX;
    public float lastY;

    public SplashView(Context context) {
        this(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        // Default brush width: 30 dp converted to pixels.
        brushSize = MathUtil.dpToPx(context, 30);
        // DST_OUT clears the destination wherever the source is opaque, so drawing the mask with
        // this paint makes a hole instead of painting it.
        revealPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        previewPaint.setStyle(Paint.Style.STROKE);
        previewPaint.setColor(Color.WHITE);
        previewPaint.setStrokeWidth(MathUtil.dpToPx(context, 1));
    }

    public void setOnTouchEventListener(OnTouchEventListener listener) {
        touchEventListener = listener;
    }

    public void setCurrentSplashMode(int mode) {
        currentSplashMode = mode;
        invalidate();
    }

    /** Sets the size, then runs onLaidOut after the layout pass it asks for. */
    public void setLayoutParams(android.view.ViewGroup.LayoutParams params, Runnable onLaidOut) {
        setLayoutParams(params);
        post(onLaidOut);
    }

    /** Brush width in dp; a circle of that size previews it until the seek bar is released. */
    public void setBrushBitmapSize(int size) {
        brushSize = MathUtil.dpToPx(getContext(), size);
        showBrushPreview = true;
        brushPath = new Path();
        brushPath.addCircle(getWidth() / 2f, getHeight() / 2f, brushSize / 2f, Path.Direction.CW);
        invalidate();
    }

    /** Puts the shape in the middle of the view at half the view's smaller side. */
    public void setStickerPosition(SplashMask bitmaps, int position) {
        currentBitmaps = bitmaps;
        // The reset comes first, so after the early return below the matrix stays identity.
        stickerMatrix.reset();
        if (bitmaps == null || bitmaps.mask == null || getWidth() == 0) {
            return;
        }
        // Example: a 1000x600 view and a 400x200 mask give side 300 and scale 300/400 = 0.75, so
        // the shape is 300x150 and is shifted by (350, 225) to centre it.
        float side = Math.min(getWidth(), getHeight()) / 2f;
        float scale = side / Math.max(bitmaps.mask.getWidth(), bitmaps.mask.getHeight());
        stickerMatrix.postScale(scale, scale);
        stickerMatrix.postTranslate((getWidth() - bitmaps.mask.getWidth() * scale) / 2f,
                (getHeight() - bitmaps.mask.getHeight() * scale) / 2f);
    }

    private Paint strokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Each call builds a new paint with the brush width of that moment, so a finished stroke
        // keeps its width when brushSize changes later.
        paint.setStrokeWidth(brushSize);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        return paint;
    }

    // cuts the shape (mode 0) and the strokes into whatever the canvas holds
    private void reveal(Canvas canvas, Matrix viewToTarget) {
        if (currentSplashMode == 0 && currentBitmaps != null && currentBitmaps.mask != null) {
            // stickerMatrix maps mask pixels to view pixels, and postConcat adds viewToTarget
            // after it, which carries the shape on into the target canvas's pixels.
            Matrix m = new Matrix(stickerMatrix);
            m.postConcat(viewToTarget);
            canvas.drawBitmap(currentBitmaps.mask, m, revealPaint);
        }
        canvas.save();
        // Strokes are stored in view pixels, so the canvas itself takes viewToTarget; save and
        // restore keep that transform from leaking to the caller.
        canvas.concat(viewToTarget);
        for (DrawingPath drawn : drawnPaths) {
            canvas.drawPath(drawn.path, drawn.paint);
        }
        if (currentPath != null) {
            canvas.drawPath(currentPath, strokePaint());
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer holds only this view's image, so the DST_OUT holes clear that image
        // alone and not what the parent drew beneath the view; restoreToCount then composites the
        // holed image.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        reveal(canvas, new Matrix());
        canvas.restoreToCount(layer);
        // The shadow is drawn after the layer is restored, so it sits on top and the holes do not
        // cut it.
        if (currentSplashMode == 0 && currentBitmaps != null && currentBitmaps.shadow != null) {
            canvas.drawBitmap(currentBitmaps.shadow, stickerMatrix, null);
        }
        if (showBrushPreview) {
            canvas.drawPath(brushPath, previewPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (currentSplashMode == 1) {
                    currentPath = new Path();
                    currentPath.moveTo(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSplashMode == 1 && currentPath != null) {
                    // Each move adds a curve whose control is the previous point and whose end is
                    // the midpoint to the new point, which smooths the stroke; lineTo on touch up
                    // closes the last stretch.
                    currentPath.quadTo(lastX, lastY, (lastX + x) / 2f, (lastY + y) / 2f);
                } else if (currentSplashMode == 0) {
                    // In shape mode the mask follows the finger by the distance moved since the
                    // previous event.
                    stickerMatrix.postTranslate(x - lastX, y - lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentSplashMode == 1 && currentPath != null) {
                    currentPath.lineTo(x, y);
                    // currentPath is handed over, not copied, and set to null below so the next
                    // touch down starts a fresh Path.
                    DrawingPath drawn = new DrawingPath(currentPath, strokePaint());
                    drawnPaths.push(drawn);
                    undoStack.push(drawn);
                    redoStack.clear();
                    currentPath = null;
                }
                break;
            default:
                break;
        }
        // These are recorded for every action, touch down included, so the first move is measured
        // from the down point.
        lastX = x;
        lastY = y;
        invalidate();
        // Returning true claims every gesture for this view, in both modes.
        return true;
    }

    /**
     * The colour photo with the grey/blurred copy shown here laid over it, holes and all: what
     * the view shows, at the photo's own size.
     */
    public Bitmap getResultBitmap(Bitmap source) {
        Drawable drawable = getDrawable();
        // Returns null when the view shows no bitmap or has no size yet, because the matrix below
        // needs a laid-out image matrix.
        if (!(drawable instanceof BitmapDrawable) || getWidth() == 0) {
            return null;
        }
        Bitmap effect = ((BitmapDrawable) drawable).getBitmap();
        Bitmap cover = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas coverCanvas = new Canvas(cover);
        // The effect bitmap is stretched to the photo's size, whatever its own size is.
        coverCanvas.drawBitmap(effect, null, new android.graphics.Rect(0, 0, source.getWidth(), source.getHeight()), null);
        // view pixels -> photo pixels
        Matrix imageMatrix = new Matrix(getImageMatrix());
        // getImageMatrix maps drawable pixels into the view's content box, and adding the padding
        // gives view pixels.
        imageMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        // preScale acts first on a point and turns photo pixels into effect pixels: a
        // 1000-pixel-wide photo with a 500-pixel effect gives 0.5, so photo x = 1000 lands on
        // effect x = 500 before the image matrix applies.
        imageMatrix.preScale(effect.getWidth() / (float) source.getWidth(), effect.getHeight() / (float) source.getHeight());
        Matrix viewToSource = new Matrix();
        // The inverse maps view pixels to photo pixels, which is what reveal needs to cut the
        // holes at photo scale.
        imageMatrix.invert(viewToSource);
        reveal(coverCanvas, viewToSource);
        // The holed cover is drawn over a mutable ARGB copy, so the colour photo shows through the
        // holes and the source bitmap itself is not drawn on.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(cover, 0, 0, null);
        return result;
    }
}
