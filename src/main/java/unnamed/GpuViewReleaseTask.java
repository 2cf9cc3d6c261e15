package unnamed;

import com.zaldezo.photosweet.editor.featurefoto.gpuimage.GPUImageVIew;

/**
 * Drops the GPU view's image handler and renderer when the beauty screen goes away.
 */
public final class GpuViewReleaseTask implements Runnable {
    public final GPUImageVIew view;

    public GpuViewReleaseTask(GPUImageVIew view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.imageHandler = null;
        view.renderer = null;
    }
}
