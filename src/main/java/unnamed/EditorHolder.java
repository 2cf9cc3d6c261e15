/*
 * Applies the GPU view's filter config and intensity to the activity's bitmap through a
 * CGEImageHandler, then blends an overlay through BlurUtils. The outcome is posted to the UI
 * thread. The shared GlContextLock is held for the handler's whole life, so this work is
 * serialized with any other holder of that lock.
 */
package unnamed;

import android.graphics.Bitmap;

import com.zaldezo.photosweet.editor.featurefoto.gpuimage.GPUImageVIew;
import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;

import org.wysaid.nativePort.CGEImageHandler;

/**
 * Renders the working image with the GPU view's current filter and intensity, off the UI thread,
 * and hands the result back to the editor to keep.
 */
public final class EditorHolder implements Runnable {
    public final PhotoEditorActivity activity;

    public EditorHolder(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Bitmap source = activity.bitmap;
            GPUImageVIew view = activity.binding.gpuImageView;
            Bitmap result = null;
            if (source != null) {
                GlContextLock lock = GlContextLock.getInstance();
                // The handler is created after the lock is taken and released in the inner
                // finally. A failure in any filter step therefore frees the handler first and then
                // the lock.
                lock.acquire();
                try {
                    CGEImageHandler handler = new CGEImageHandler();
                    try {
                        handler.initWithBitmap(source);
                        handler.setFilterWithConfig(view.filterConfig);
                        handler.setFilterIntensity(view.filterIntensity);
                        handler.processFilters();
                        result = BlurUtils.blendOverlay(activity, handler.getResultBitmap(), view.filterConfig, view.filterIntensity);
                    } finally {
                        handler.release();
                    }
                } finally {
                    lock.release();
                }
            }
            // There are three outcomes, each posting its own runnable: a result, no result because
            // the source or the output was null, or any Throwable, including one thrown by the
            // lock.
            if (result != null) {
                activity.runOnUiThread(new DispatchRunnable2(17, this, result));
            } else {
                activity.runOnUiThread(new TaskRunnable(this, 25));
            }
        } catch (Throwable renderError) {
            activity.runOnUiThread(new TaskRunnable2(this, 4));
        }
    }
}
