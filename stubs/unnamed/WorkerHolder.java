/* Stand-in for AndroidX WorkManager's WorkForegroundRunnable as the first-commit lambda reads it (its fields are
   private in the published work-runtime). */
package unnamed;

import androidx.work.ListenableWorker;

public final class WorkerHolder {
    /** Completed once the worker's foreground info is set; cancelled when the work is stopped. */
    public final ForegroundFuture<Void> future = new ForegroundFuture<>();
    public final ListenableWorker worker;

    public WorkerHolder(ListenableWorker worker) {
        this.worker = worker;
    }
}
