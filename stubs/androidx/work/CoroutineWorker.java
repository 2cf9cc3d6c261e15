/* Stand-in for androidx.work.CoroutineWorker (work-runtime-ktx, not on the class path) with the members a
   first-commit dispatcher uses, written from its caller. */
package androidx.work;

import android.content.Context;

import unnamed.ForegroundFuture;
import unnamed.Job;

/** A worker whose work runs as a job; a cancelled result future cancels the job. */
public abstract class CoroutineWorker extends ListenableWorker {

    public final ForegroundFuture<ListenableWorker.Result> future = new ForegroundFuture<>();
    public Job job;

    public CoroutineWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public static void a(CoroutineWorker worker) {
        if (worker.future.isCancelled() && worker.job != null) {
            worker.job.b(null);
        }
    }
}
