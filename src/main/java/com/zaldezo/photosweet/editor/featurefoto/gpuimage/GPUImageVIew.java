package com.zaldezo.photosweet.editor.featurefoto.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.wysaid.nativePort.CGEImageHandler;

import unnamed.BlurUtils;
import unnamed.RenderMetrics;

/**
 * The editor's image view. The image goes through a CGE image handler, which applies the filter
 * config, and the handler's result is shown fitted to the view. The handler and the renderer
 * exist once the view has a size; until then callers wait through the surface-created callback.
 */
public class GPUImageVIew extends ImageView {
    public RenderMetrics renderer;
    public CGEImageHandler imageHandler;
    public OnSurfaceCreatedCallback surfaceCreatedCallback;
    public String filterConfig = "";
    public float filterIntensity = 1.0f;

    public GPUImageVIew(Context context) {
        this(context, null);
    }

    public GPUImageVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        boolean created = renderer == null;
        if (created) {
            renderer = new RenderMetrics();
            imageHandler = new CGEImageHandler();
        }
        updateViewport();
        if (created && surfaceCreatedCallback != null) {
            surfaceCreatedCallback.surfaceCreated();
        }
    }

    public final CGEImageHandler getImageHandler() {
        return imageHandler;
    }

    public final void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
    }

    public final RenderMetrics.Viewport getRenderViewport() {
        return renderer.viewport;
    }

    /**
     * Hands the bitmap to the image handler, shows it with the current filter config, then runs
     * done.
     */
    public final void setImageBitmap(Bitmap bitmap, Runnable done) {
        imageHandler.initWithBitmap(bitmap);
        imageHandler.setFilterWithConfig(filterConfig);
        imageHandler.processFilters();
        showResult();
        if (done != null) {
            done.run();
        }
    }

    /**
     * A new config starts at full intensity.
     */
    public final void setFilterWithConfig(String config) {
        filterConfig = config;
        filterIntensity = 1.0f;
        if (imageHandler != null) {
            imageHandler.setFilterWithConfig(config);
            imageHandler.processFilters();
            showResult();
        }
    }

    public final void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
        if (imageHandler != null) {
            imageHandler.setFilterIntensity(intensity);
            imageHandler.processFilters();
            showResult();
        }
    }

    /**
     * Sets the intensity of one filter of a multi-filter config (e.g. one of the adjust steps).
     * The kept config carries the new value, so the result rendered on "done" has it too.
     */
    public final void setFilterIntensityForIndex(float intensity, int index) {
        String[] rules = filterConfig.split("@");
        // rules[0] is the text before the first rule; a rule ends with its value.
        if (index + 1 < rules.length) {
            String rule = rules[index + 1].trim();
            rules[index + 1] = rule.substring(0, rule.lastIndexOf(' ') + 1) + intensity + " ";
            filterConfig = TextUtils.join("@", rules).trim();
        }
        if (imageHandler != null) {
            imageHandler.setFilterIntensityAtIndex(intensity, index);
            imageHandler.processFilters();
            showResult();
        }
    }

    /**
     * Runs the event after the pending ones, on the view's thread.
     */
    public final void queueEvent(Runnable event) {
        post(event);
    }

    /**
     * Runs the task, then shows the handler's new result.
     */
    public final void queueRenderTask(final Runnable task) {
        post(new Runnable() {
            @Override
            public void run() {
                task.run();
                if (imageHandler != null) {
                    imageHandler.processFilters();
                    showResult();
                }
            }
        });
    }

    /**
     * Hands the current result to the callback.
     */
    public final void getResultBitmap(BitmapCallback callback) {
        callback.postBitmap(imageHandler != null ? imageHandler.getResultBitmap() : null);
    }

    public final void showResult() {
        Bitmap result = BlurUtils.blendOverlay(getContext(), imageHandler.getResultBitmap(), filterConfig, filterIntensity);
        setImageBitmap(result);
        updateViewport();
    }

    public final void updateViewport() {
        if (renderer != null) {
            Bitmap shown = imageHandler != null ? imageHandler.getResultBitmap() : null;
            renderer.update(getWidth(), getHeight(), shown != null ? shown.getWidth() : 0, shown != null ? shown.getHeight() : 0);
        }
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface BitmapCallback {
        void postBitmap(Bitmap bitmap);
    }
}
