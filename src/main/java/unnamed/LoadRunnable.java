/*
 * Background task that turns a source bitmap into either a blurred or a desaturated copy,
 * depending on the fragment's blurMode, and posts the result to the fragment's splash view. Any
 * failure instead runs a fallback action on the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;

import org.wysaid.nativePort.CGEImageHandler;

public final class LoadRunnable
implements Runnable {
    public final SplashEditorFragment fragment;
    public final Bitmap bitmap;

    public LoadRunnable(SplashEditorFragment splashEditorFragment, Bitmap bitmap) {
        this.fragment = splashEditorFragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        SplashEditorFragment fragment = this.fragment;
        // The field read and the processing are both guarded. A Throwable from either skips the
        // post and reaches the fallback below.
        fallback: {
            boolean blurMode;
            try {
                blurMode = fragment.blurMode;
            }
            catch (Throwable ignored) {
                break fallback;
            }
            Bitmap source = this.bitmap;
            try {
                Bitmap result;
                if (blurMode) {
                    result = BitmapEffects.blur(source, 3.0f);
                } else {
                    BitmapEffects.Effect[] effects = BitmapEffects.EFFECTS;
                    GlContextLock lock = GlContextLock.getInstance();
                    // Native filter work runs while holding the shared GL lock, and the finally
                    // releases it even when processing throws.
                    lock.acquire();
                    try {
                        CGEImageHandler handler = new CGEImageHandler();
                        handler.initWithBitmap(source);
                        // Saturation 0 removes all colour, giving a greyscale image.
                        handler.setFilterWithConfig("@adjust saturation 0");
                        handler.processFilters();
                        result = handler.getResultBitmap();
                        handler.release();
                    } finally {
                        lock.release();
                    }
                }
                fragment.binding.splashView.post(new DispatchRunnable2(14, this, result));
                return;
            }
            catch (Throwable ignored) {
                // any failure while processing falls back below
            }
        }
        fragment.runOnUi(new DispatchRunnable(this, 28));
    }
}
