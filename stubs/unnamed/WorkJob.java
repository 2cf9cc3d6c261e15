/* Stand-in for an internal of AndroidX WorkManager (as a newer release than the one on the class path names it), written from its callers over the published work-runtime. */
package unnamed;

/** The job that watches a delegated worker's constraints; cancelled when the work ends. */
public final class WorkJob implements Job {

    public final WorkConstraintsTracker tracker;
    public final WorkSpec workSpec;
    public final ConstraintTrackingWorker worker;
    public volatile boolean cancelled;

    public WorkJob(WorkConstraintsTracker tracker, WorkSpec workSpec, ConstraintTrackingWorker worker) {
        this.tracker = tracker;
        this.workSpec = workSpec;
        this.worker = worker;
    }

    /** Cancels the job. */
    @Override
    public void b(Object cause) {
        cancelled = true;
        tracker.real.reset();
    }
}
