/*
 * Clips its children's drawing to the rectangle given to setViewport, and draws them unclipped
 * while none is set.
 */
package com.zaldezo.photosweet.editor.featurefoto.gpuimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layer over the GPU view that keeps its children inside the rectangle where the image is drawn.
 */
public class GPUViewport extends FrameLayout {
    public RectF viewport;

    public GPUViewport(Context context) {
        super(context);
    }

    public GPUViewport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The rectangle is in this view's own coordinates and is kept by reference; invalidate redraws
     * the children with the new clip.
     */
    public final void setViewport(RectF viewport) {
        this.viewport = viewport;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (viewport != null) {
            // Saving and restoring limits the clip to the children, so later drawing on the same
            // canvas is not cut.
            canvas.save();
            canvas.clipRect(viewport);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }
}
