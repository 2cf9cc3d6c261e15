/* Stand-in for an internal of AndroidX WorkManager (as a newer release than the one on the class path names it), written from its callers over the published work-runtime. */
package unnamed;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

/** Hands the delegate's result on to the tracking worker's future (kind 3). */
public final class DelegateListener implements Runnable {

    public final int kind;
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture<ListenableWorker.Result> future;

    public DelegateListener(int kind, ConstraintTrackingWorker worker, ListenableFuture<ListenableWorker.Result> future) {
        this.kind = kind;
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (worker.b) {
            if (worker.c) {
                worker.d.set(new ListenableWorker.Result.Retry());
            } else {
                try {
                    worker.d.set(future.get());
                } catch (Exception e) {
                    worker.d.set(new ListenableWorker.Result.Failure());
                }
            }
        }
    }
}
