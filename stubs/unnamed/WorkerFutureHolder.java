/* Stand-in for AndroidX WorkManager's WorkerWrapper as the first-commit lambda reads it (its result future is
   package-private in the published work-runtime). */
package unnamed;

import androidx.work.ListenableWorker;

public final class WorkerFutureHolder {
    /** The work's result; cancelled when the work is stopped. */
    public final ForegroundFuture<ListenableWorker.Result> future = new ForegroundFuture<>();
}
