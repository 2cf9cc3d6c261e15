/* Stand-in for an internal of AndroidX WorkManager (as a newer release than the one on the class path names it), written from its callers over the published work-runtime. */
package unnamed;

/** Starts watching a delegated worker's constraints; unmet constraints stop the delegate. */
public final class DelegatedWorkJobs {

    public static WorkJob launch(final WorkConstraintsTracker tracker, final WorkSpec workSpec, TaskCoroutineDispatcher dispatcher,
            final ConstraintTrackingWorker worker) {
        final WorkJob job = new WorkJob(tracker, workSpec, worker);
        dispatcher.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!job.cancelled && !tracker.areMet(workSpec)) {
                    synchronized (worker.b) {
                        worker.c = true;
                    }
                }
            }
        });
        return job;
    }
}
