/* Stand-in for an internal of AndroidX WorkManager (as a newer release than the one on the class path names it), written from its callers over the published work-runtime. */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/** Runs another worker once its constraints hold, and stops it when they no longer do. */
public final class ConstraintTrackingWorker extends ListenableWorker {

    public final WorkerParameters a;
    public final Object b = new Object();
    public volatile boolean c;
    public final ForegroundFuture<ListenableWorker.Result> d = new ForegroundFuture<>();
    public ListenableWorker e;

    public ConstraintTrackingWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.a = workerParameters;
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        getBackgroundExecutor().execute(new DispatchRunnable(this, 15));
        return d;
    }
}
