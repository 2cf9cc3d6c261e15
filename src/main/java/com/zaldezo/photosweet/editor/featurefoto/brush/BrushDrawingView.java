/*
 * A FrameLayout overlay that turns finger gestures into strokes and draws them above its children.
 * The strokes can be smoothed paths for plain, glow and eraser modes, or bitmap stamps for the
 * magic brush. Each finished gesture is pushed onto the shared strokes stack, which onDraw and
 * renderToBitmap both replay in order, and is also pushed as one group onto undoStack. The setters
 * reshape the shared strokePaint and glowPaint, so setDrawMode or enableEraser and the size and
 * colour setters should run before touching starts. Mode 3 places nothing until
 * setCurrentMagicBrush has given it a preset.
 */
package com.zaldezo.photosweet.editor.featurefoto.brush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Stack;

import unnamed.BitmapStamp;
import unnamed.BrushPreset;
import unnamed.BrushViewChangeListener;
import unnamed.CollectionUtil;
import unnamed.ColorResources;
import unnamed.MathUtil;
import unnamed.PaintPathPair;
import unnamed.ThemeUtils;

/**
 * @noinspection ForLoopReplaceableByForEach
 */
public class BrushDrawingView extends FrameLayout {

    /**
     * When false, onTouchEvent returns false at once, so touches reach other views and nothing is
     * recorded.
     */
    public boolean brushDrawingMode;        //indicates if the drawing mode is enabled or not
    public float brushSize;
    public float eraserSize;

    /**
     * Alpha from 0 to 255. setBrushDrawingMode(true) applies it to strokePaint and glowPaint.
     */
    public int opacity;
    /**
     * Paints the live path in every path mode. In eraser mode it carries eraserSize as its width
     * and the CLEAR transfer mode.
     */
    public Paint strokePaint;

    /**
     * Drawn under the live path only in mode 2. An OUTER blur paints just the halo outside the
     * path shape.
     */
    public Paint glowPaint;

    /**
     * The gesture in progress. After each UP it is swapped for a new Path, so a recorded stroke
     * keeps its own Path object.
     */
    public Path currentPath;

    public Paint bitmapPaint;
    public Paint touchPaint;
    /**
     * Centre of the cursor circle. onSizeChanged starts it at the view centre, and touches then
     * move it.
     */
    public float touchX;
    public float touchY;
    public boolean showTouchIcon;

    // 1 = draw, 2 = glow, 3 = magic brush (bitmap stamps), 4 = eraser
    public int drawMode;

    /**
     * Its resourceIds supply the stamp images. Its bitmaps are decoded lazily, and its stamps list
     * grows with every stamp placed.
     */
    public BrushPreset magicBrush;
    public int brushColor;
    /**
     * The last accepted point of the path. It is the control point of the next quadTo.
     */
    public float lastX;
    public float lastY;
    /**
     * Width and height of each stamp in pixels, and the cursor diameter in mode 3.
     */
    public float magicBrushSize;
    /**
     * Extra gap added to magicBrushSize. With 48 and 9, a new stamp needs a move of more than 57
     * px on either axis since the last stamp.
     */
    public final float moveThreshold;
    /**
     * Position of the last stamp. UP resets it to 0, so a gesture's first stamp appears once x or
     * y passes magicBrushSize plus moveThreshold.
     */
    public float lastMagicX;
    public float lastMagicY;

    public BrushDrawingView(Context context) {
        this(context, null);
    }

    public BrushDrawingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushDrawingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        brushSize = MathUtil.dpToPx(context, 16);
        eraserSize = MathUtil.dpToPx(context, 16);
        magicBrushSize = MathUtil.dpToPx(context, 16);
        moveThreshold = MathUtil.dpToPx(context, 3);
        opacity = 255;
        // A software layer gives the view its own pixel buffer. CLEAR strokes then erase only this
        // view's strokes, and the blur mask filter is rendered.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A FrameLayout skips onDraw unless told otherwise; the strokes show while painting.
        setWillNotDraw(false);
        {
            strokePaint = new Paint();
            currentPath = new Path();
            brushColor = Color.WHITE;
            strokePaint.setAntiAlias(true);
            strokePaint.setDither(true);
            strokePaint.setColor(brushColor);
            // The initial FILL style is replaced by STROKE when setBrushDrawingMode(true) runs.
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStrokeWidth(brushSize);
            strokePaint.setAlpha(opacity);
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        }

        {
            glowPaint = new Paint();
            glowPaint.setAntiAlias(true);
            glowPaint.setDither(true);
            glowPaint.setStyle(Paint.Style.STROKE);
            glowPaint.setStrokeJoin(Paint.Join.ROUND);
            // The blur radius is in raw pixels and is not scaled by screen density.
            float radius = 30.0f;
            glowPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.OUTER));
            glowPaint.setStrokeCap(Paint.Cap.ROUND);
            glowPaint.setStrokeWidth(brushSize * 1.1f); // Slightly wider to create glow effect
            glowPaint.setColor(brushColor);
            glowPaint.setAlpha(opacity);
            glowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        }

        {
            bitmapPaint = new Paint();
            bitmapPaint.setStyle(Paint.Style.FILL);
            bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
            bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
            bitmapPaint.setStrokeWidth(brushSize);
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        }
        {
            touchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            touchPaint.setDither(true);
            touchPaint.setColor(ThemeUtils.getColor(context, ColorResources.colorPrimary));
            touchPaint.setStyle(Paint.Style.STROKE);
            touchPaint.setStrokeWidth(MathUtil.dpToPx(context, 1));
        }
    }

    /**
     * Set the brush's size
     */
    public void setBrushSize(float size) {
        // The dp value is converted and used for both the path and stamp sizes. strokePaint only
        // gets the new width through the setBrushDrawingMode(true) call below.
        showTouchIcon = true;
        magicBrushSize = MathUtil.dpToPx(getContext(), size);
        size = MathUtil.dpToPx(getContext(), size);
        brushSize = size;

        setBrushDrawingMode(true);
        invalidate();
    }

    /**
     * Set brush's color
     */
    public void setBrushColor(int color) {
        // In modes 3 and 4 the colour is only stored until setDrawMode applies it. setColor
        // replaces the alpha, and the setBrushDrawingMode call afterwards puts the opacity back.
        brushColor = color;
        if (drawMode == 1) {
            strokePaint.setColor(color);
        } else if (drawMode == 2) {
            strokePaint.setColor(Color.WHITE);
            glowPaint.setColor(color);
        }
        setBrushDrawingMode(true);
    }

    /**
     * Set brush's eraser size
     */
    public void setBrushEraserSize(float brushEraserSize) {
        // Eraser width and CLEAR are applied after setBrushDrawingMode, which has just reset
        // strokePaint to brushSize and SRC_OVER. In the other order they would be overwritten.
        eraserSize = MathUtil.dpToPx(getContext(), brushEraserSize);
        showTouchIcon = true;
        setBrushDrawingMode(true);
        if (drawMode == 4) {
            strokePaint.setStrokeWidth(eraserSize);
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        invalidate();
    }

    public void setBrushEraserColor(@ColorInt int color) {
        // setBrushDrawingMode runs afterwards so the opacity alpha replaces the alpha of the given
        // colour.
        strokePaint.setColor(color);
        setBrushDrawingMode(true);
    }

    /**
     * @return returns current brush color
     */
    @ColorInt
    public int getBrushColor() {
        // This reads the paint, not brushColor. In glow mode it is white, and its alpha is the
        // current opacity.
        return strokePaint.getColor();
    }

    /**
     * @return returns brush size
     */
    public float getBrushSize() {
        return brushSize;
    }

    /**
     * @return returns eraser size
     */
    public float getEraserSize() {
        return eraserSize;
    }

    /**
     * The listener is not used by this view.
     */
    public void setBrushViewChangeListener(BrushViewChangeListener brushViewChangeListener) {
    }

    /**
     * Set opacity level for brush
     */
    public void setOpacity(int opacity) {
        // There is no range check. The value reaches the paints as alpha through
        // setBrushDrawingMode.
        this.opacity = opacity;
        setBrushDrawingMode(true);
        invalidate();
    }

    public void setDrawMode(int drawMode) {
        // Only colours change here. Stroke width and transfer mode stay as they were until
        // setBrushDrawingMode(true) or enableEraser sets them.
        this.drawMode = drawMode;
        // Glow mode uses the chosen brush colour for the glow and makes the core white.
        if (this.drawMode == 2) {
            glowPaint.setColor(brushColor);
            strokePaint.setColor(Color.WHITE);
        } else if (this.drawMode == 1) {
            strokePaint.setColor(brushColor);
        }
    }

    /**
     * Enables/Disables drawing mode
     */
    public void setBrushDrawingMode(boolean brushDrawingMode) {
        this.brushDrawingMode = brushDrawingMode;
        // False only clears the flag and leaves the paints and path alone. True rebuilds both
        // paints from brushSize and opacity, whatever drawMode is.
        if (brushDrawingMode) {
            // Discards the points of any gesture not yet recorded.
            currentPath = new Path();

            strokePaint.setAntiAlias(true);
            strokePaint.setDither(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStrokeWidth(brushSize);
            strokePaint.setAlpha(opacity);
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

            glowPaint.setAntiAlias(true);
            glowPaint.setDither(true);
            glowPaint.setStyle(Paint.Style.STROKE);
            glowPaint.setStrokeJoin(Paint.Join.ROUND);
            float radius = 30.0f;
            glowPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.OUTER));
            glowPaint.setStrokeCap(Paint.Cap.ROUND);
            glowPaint.setStrokeWidth(brushSize * 1.1f); // Slightly wider to create glow effect
            glowPaint.setAlpha(opacity);
            glowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

            bitmapPaint.setStyle(Paint.Style.FILL);
            bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
            bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
            bitmapPaint.setStrokeWidth(brushSize);
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        }
    }

    /**
     * get drawing mode that drawing is enabled on the DrawingView
     *
     * @return boolean that detects if drawing if enabled
     */
    public boolean getBrushDrawingMode() {
        return brushDrawingMode;
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        touchX = w / 2f;
        touchY = h / 2f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Replays strokes oldest first, so later strokes, including CLEAR ones, act on the earlier
        // ones. A stamp's bitmap is stretched to fill its rectangle.
        for (int i = 0; i < strokes.size(); i++) {
            Stroke stroke = strokes.get(i);
            BitmapStamp bitmapStroke = stroke.bitmapStroke;
            if (bitmapStroke != null) {
                int left = bitmapStroke.left;
                int top = bitmapStroke.top;
                int right = bitmapStroke.right;
                int bottom = bitmapStroke.bottom;
                // The rectangle is reused so that no Rect is created on every frame.
                tempRect.set(left, top, right, bottom);
                canvas.drawBitmap(stroke.bitmapStroke.bitmap, null, tempRect, bitmapPaint);
                continue;
            }
            PaintPathPair pathStroke = stroke.pathStroke;
            if (pathStroke != null) {
                canvas.drawPath(pathStroke.path, pathStroke.paint);
            }
        }

        // The glow goes down first so the core path sits on top of it. In mode 3 the path holds
        // only a moveTo and draws nothing.
        if (currentPath != null) {
            if (drawMode == 2) {
                canvas.drawPath(currentPath, glowPaint);
            }
            canvas.drawPath(currentPath, strokePaint);
        }

        if (showTouchIcon) {
            float touchRadius;

            // The radius is half the size for the mode, so a brushSize of 48 gives a circle of
            // radius 24.
            if (drawMode == 3) {
                touchRadius = magicBrushSize / 2f;
            } else if (drawMode == 4) {
                touchRadius = eraserSize / 2f;
            } else {
                touchRadius = brushSize / 2f;
            }
            canvas.drawCircle(touchX, touchY, touchRadius, touchPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        if (!brushDrawingMode) return false;

        float touchX = event.getX();
        float touchY = event.getY();

        // getAction is not masked, so pointer-down and pointer-up codes from extra fingers match
        // no case. getX and getY read the first pointer.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starting a new gesture empties the redo history.
                redoStack.clear();
                if (currentPath != null) {
                    currentPath.reset();
                    currentPath.moveTo(touchX, touchY);
                }
                showTouchIcon = true;
                lastX = touchX;
                lastY = touchY;
                this.touchX = touchX;
                this.touchY = touchY;
                // currentStrokes collects the stamps of this gesture so they can be undone as one
                // group.
                if (drawMode == 3) {
                    currentStrokes.clear();
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                // Moves under 4 px on both axes are ignored. lastX and lastY stay put, so small
                // moves add up until one passes the limit.
                float dx = Math.abs(touchX - lastX);
                float dy = Math.abs(touchY - lastY);
                if (dx < 4f && dy < 4f) break;
                this.touchX = touchX;
                this.touchY = touchY;
                if (drawMode != 3) {
                    // The previous point is the control point and the midpoint is the end. From
                    // (10,10) to (30,20) that gives control (10,10) and end (20,15). The path
                    // stops at the last midpoint.
                    currentPath.quadTo(lastX, lastY, (lastX + touchX) / 2, (lastY + touchY) / 2);
                    lastX = touchX;
                    lastY = touchY;
                } else {
                    // A stamp is placed only when the finger is farther than one stamp plus
                    // moveThreshold from the last stamp on either axis.
                    if (Math.abs(touchX - lastMagicX) > magicBrushSize + moveThreshold || Math.abs(touchY - lastMagicY) > magicBrushSize + moveThreshold) {
                        if (magicBrush != null) {
                            Random random = new Random();
                            int currentSize = magicBrush.stamps.size();
                            int lastResId = -1;

                            if (currentSize > 0) {
                                lastResId = magicBrush.stamps.get(magicBrush.stamps.size() - 1).index;
                            }
                            int index;
                            // Picks again until the index differs from the last stamp's index, so
                            // two stamps in a row do not share an image.
                            do {
                                index = random.nextInt(magicBrush.resourceIds.size());
                            } while (index == lastResId);

                            // The finger marks the top-left corner, not the centre. At (100,200)
                            // with size 48 the square is 100,200 to 148,248.
                            int left = (int) touchX;
                            int top = (int) touchY;
                            int right = (int) (touchX + magicBrushSize);
                            int bottom = (int) (touchY + magicBrushSize);

                            // decode the brush's bitmaps on first use
                            if (magicBrush.bitmaps == null || magicBrush.bitmaps.isEmpty()) {
                                magicBrush.bitmaps = new ArrayList<>();
                                for (Integer resId : magicBrush.resourceIds) {
                                    magicBrush.bitmaps.add(BitmapFactory.decodeResource(getContext().getResources(), resId));
                                }
                            }
                            Bitmap bitmap = magicBrush.bitmaps.get(index);
                            BitmapStamp bitmapStamp = new BitmapStamp(left, top, right, bottom, index, bitmap);
                            // The stamp goes into the preset's history, into strokes for drawing
                            // and into the gesture's undo group.
                            magicBrush.stamps.add(bitmapStamp);
                            Stroke stroke = new Stroke(bitmapStamp);
                            strokes.push(stroke);
                            currentStrokes.add(stroke);
                            lastMagicX = touchX;
                            lastMagicY = touchY;
                            // This break leaves the switch directly.
                            break;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drawMode == 3) {
                    // A copy is pushed because currentStrokes is cleared next. A gesture that
                    // placed no stamps still pushes an empty group.
                    undoStack.push(new ArrayList<>(currentStrokes));
                    currentStrokes.clear();
                } else {
                    List<Stroke> singleStroke = new ArrayList<>();
                    // The core and the glow share the same Path, and both go into one undo group.
                    PaintPathPair normalStroke = new PaintPathPair(currentPath, strokePaint);
                    Stroke stroke = new Stroke(normalStroke);
                    strokes.push(stroke);
                    singleStroke.add(stroke);

                    if (drawMode == 2) {
                        PaintPathPair glowStroke = new PaintPathPair(currentPath, glowPaint);
                        Stroke stroke2 = new Stroke(glowStroke);
                        strokes.push(stroke2);
                        singleStroke.add(stroke2);
                    }
                    undoStack.push(singleStroke);
                }
                showTouchIcon = false;

                // The recorded stroke keeps the old Path. Without this, the reset on the next DOWN
                // would wipe its points.
                currentPath = new Path();
                lastMagicX = 0f;
                lastMagicY = 0f;
                break;
        }
        // The view redraws on every handled event, including ignored small moves.
        invalidate();
        return true;
    }

    public final void enableEraser() {
        // The path, opacity and brushDrawingMode settings are not rebuilt here. CLEAR ignores the
        // paint colour and erases what earlier strokes drew in the view's layer.
        showTouchIcon = false;
        brushDrawingMode = true;
        drawMode = 4;
        strokePaint.setStrokeWidth(eraserSize);
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        invalidate();
    }

    public void setCurrentMagicBrush(BrushPreset currentMagicBrush) {
        // While this is null, moves in mode 3 place no stamps.
        this.magicBrush = currentMagicBrush;
    }

    public void setShowTouchIcon(boolean showTouchIcon) {
        this.showTouchIcon = showTouchIcon;
        invalidate();
    }

    /**
     * Every recorded stroke in drawing order, read by onDraw and renderToBitmap.
     */
    public final Stack<Stroke> strokes = new Stack<>();
    /**
     * One list per gesture: a single stamp list in mode 3, or one or two path strokes in the other
     * modes.
     */
    public final Stack<List<Stroke>> undoStack = new Stack<>();
    public final Stack<List<Stroke>> redoStack = new Stack<>();
    public final ArrayList<Stroke> currentStrokes = new ArrayList<>();
    public final Rect tempRect = new Rect();

    /**
     * Each instance holds the one part its constructor set. Drawing code checks bitmapStroke
     * first.
     */
    public static final class Stroke {

        public PaintPathPair pathStroke;
        public BitmapStamp bitmapStroke;


        public Stroke(PaintPathPair pathStroke) {
            this.pathStroke = pathStroke;
        }

        public Stroke(BitmapStamp bitmapStroke) {
            this.bitmapStroke = bitmapStroke;
        }
    }


    public final Bitmap renderToBitmap(Bitmap photo) {
        // With no strokes the result is null, and callers must handle that.
        if (CollectionUtil.isEmpty(strokes)) {
            return null;
        }
        int width = getWidth();
        int height = getHeight();
        int resultWidth = photo.getWidth();
        int resultHeight = photo.getHeight();

        // View coordinates are scaled to photo pixels. A 1080x1440 view over a 3000x4000 photo
        // gives about 2.78 on both axes. Only the geometry scales; stroke widths and blur radius
        // stay in view pixels.
        float stretchX = (float) resultWidth / width;
        float stretchY = (float) resultHeight / height;
        Matrix matrixScale = new Matrix();

        // Strokes are drawn onto a separate transparent mask, so CLEAR strokes erase only earlier
        // strokes and never the photo.
        Bitmap mask = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(mask);
        Rect rect = new Rect();
        for (Stroke stroke : strokes) {
            if (stroke.bitmapStroke != null) {
                int left = (int) (stroke.bitmapStroke.left * stretchX);
                int top = (int) (stroke.bitmapStroke.top * stretchY);
                int right = (int) (stroke.bitmapStroke.right * stretchX);
                int bottom = (int) (stroke.bitmapStroke.bottom * stretchY);
                rect.set(left, top, right, bottom);
                maskCanvas.drawBitmap(stroke.bitmapStroke.bitmap, null, rect, bitmapPaint);
            } else if (stroke.pathStroke != null) {
                Matrix matrix = new Matrix();
                matrix.postScale(stretchX, stretchY);
                Path newPath = new Path();
                newPath.addPath(stroke.pathStroke.path, matrix);
                maskCanvas.drawPath(newPath, stroke.pathStroke.paint);
            }
        }
        Bitmap result = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // matrixScale is an identity matrix. The photo is drawn first and the mask is laid over it
        // at the same size.
        canvas.drawBitmap(photo, matrixScale, null);
        canvas.drawBitmap(mask, matrixScale, null);
        return result;
    }

}
