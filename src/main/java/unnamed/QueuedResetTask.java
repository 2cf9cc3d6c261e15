package unnamed;

import com.zaldezo.photosweet.editor.featurefoto.gpuimage.GPUImageVIew;

/**
 * Runs the reset (the deform filter's restore) in the GPU view's queue, then shows the result.
 */
public final class QueuedResetTask implements Runnable {
    public final GPUImageVIew view;
    public final Runnable resetTask;

    public QueuedResetTask(GPUImageVIew view, Runnable resetTask) {
        this.view = view;
        this.resetTask = resetTask;
    }

    @Override
    public final void run() {
        resetTask.run();
        if (view.imageHandler != null) {
            view.imageHandler.processFilters();
            view.showResult();
        }
    }
}
