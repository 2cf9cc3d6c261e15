package unnamed;

import android.graphics.Bitmap;

import com.zaldezo.photosweet.editor.featurefoto.gpuimage.GPUImageVIew;
import com.zaldezo.photosweet.editor.ui.PhotoEditorActivity;

/**
 * Work held back until a GPU view's surface exists. Kind 1: the photo editor hands over the
 * bitmap that arrived before the surface.
 */
public final class SurfaceCreatedTask implements GPUImageVIew.OnSurfaceCreatedCallback {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SurfaceCreatedTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void surfaceCreated() {
        switch (kind) {
            case 1: {
                PhotoEditorActivity activity = (PhotoEditorActivity) target;
                activity.renderTask.cancelled = false;
                activity.binding.gpuImageView.setImageBitmap((Bitmap) arg, activity.renderTask);
                break;
            }
            default:
                break;
        }
    }
}
