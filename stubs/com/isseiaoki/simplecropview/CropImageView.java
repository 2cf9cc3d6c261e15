// Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview), which no registry
// here serves. Only the members the app calls; it shows the bitmap fitted in the view with a crop
// frame over it, and getCroppedBitmap() cuts the framed rectangle out of the bitmap.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /**
     * Only two crop modes here; the library also has fixed ratios and others such as square and
     * circle.
     */
    public enum CropMode {
        FREE, CUSTOM
    }

    /**
     * The library also has 180 and 270 degree rotations in both directions.
     */
    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private int ratioX = 1;
    private int ratioY = 1;
    // the frame, in bitmap pixels
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private float lastX;
    private float lastY;
    private int dragEdges;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only attributes read by ImageView take effect here; the library also reads its own crop
     * attributes, such as crop mode and frame colour.
     */
    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f);
        dimPaint.setColor(0xAA000000);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        setCropMode(CropMode.CUSTOM);
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The part of the bitmap inside the frame. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int right = Math.min(bitmap.getWidth(), Math.round(frame.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(frame.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    // FREE: the whole image; CUSTOM: the largest centred rectangle of the ratio
    private void resetFrame() {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (cropMode == CropMode.CUSTOM && ratioX > 0 && ratioY > 0) {
            float fw = w;
            float fh = w * ratioY / ratioX;
            if (fh > h) {
                fh = h;
                fw = h * ratioX / ratioY;
            }
            frame.set((w - fw) / 2f, (h - fh) / 2f, (w + fw) / 2f, (h + fh) / 2f);
        } else {
            frame.set(0, 0, w, h);
        }
        invalidate();
    }

    // bitmap pixels -> view pixels, as FIT_CENTER draws the bitmap
    private Matrix imageToView() {
        Matrix m = new Matrix();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            m.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        Matrix m = imageToView();
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF shown = new RectF(frame);
        m.mapRect(image);
        m.mapRect(shown);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(image, Path.Direction.CW);
        outside.addRect(shown, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(shown, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        imageToView().invert(inverse);
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragEdges = edgesNear(p[0], p[1]);
                lastX = p[0];
                lastY = p[1];
                return true;
            case MotionEvent.ACTION_MOVE:
                moveFrame(p[0] - lastX, p[1] - lastY);
                lastX = p[0];
                lastY = p[1];
                invalidate();
                return true;
            default:
                return true;
        }
    }

    // bit 1 left, 2 top, 4 right, 8 bottom; 0 moves the whole frame
    private int edgesNear(float x, float y) {
        float slop = Math.max(frame.width(), frame.height()) * 0.15f;
        int edges = 0;
        if (Math.abs(x - frame.left) < slop) edges |= 1;
        if (Math.abs(y - frame.top) < slop) edges |= 2;
        if (Math.abs(x - frame.right) < slop) edges |= 4;
        if (Math.abs(y - frame.bottom) < slop) edges |= 8;
        // CUSTOM always gives 0, so the frame can only move; the library lets a corner be dragged
        // to resize it, keeping the ratio.
        return cropMode == CropMode.CUSTOM ? 0 : edges;
    }

    private void moveFrame(float dx, float dy) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (dragEdges == 0) {
            dx = Math.max(-frame.left, Math.min(dx, w - frame.right));
            dy = Math.max(-frame.top, Math.min(dy, h - frame.bottom));
            frame.offset(dx, dy);
            return;
        }
        // A fixed 16 bitmap pixels; the library's minimum frame size is set in dp.
        float min = 16f;
        if ((dragEdges & 1) != 0) frame.left = Math.max(0, Math.min(frame.left + dx, frame.right - min));
        if ((dragEdges & 2) != 0) frame.top = Math.max(0, Math.min(frame.top + dy, frame.bottom - min));
        if ((dragEdges & 4) != 0) frame.right = Math.min(w, Math.max(frame.right + dx, frame.left + min));
        if ((dragEdges & 8) != 0) frame.bottom = Math.min(h, Math.max(frame.bottom + dy, frame.top + min));
    }
}
