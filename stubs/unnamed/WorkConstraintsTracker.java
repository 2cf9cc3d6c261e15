/* Stand-in for an internal of AndroidX WorkManager (as a newer release than the one on the class path names it), written from its callers over the published work-runtime. */
package unnamed;

import java.util.Collections;

/** Tells whether a work spec's constraints hold now. */
public final class WorkConstraintsTracker {

    public final androidx.work.impl.constraints.WorkConstraintsTrackerImpl real;

    public WorkConstraintsTracker(Trackers trackers) {
        real = new androidx.work.impl.constraints.WorkConstraintsTrackerImpl(trackers.real, null);
    }

    public boolean areMet(WorkSpec workSpec) {
        real.replace(Collections.singletonList(workSpec.spec));
        return real.areAllConstraintsMet(workSpec.spec.id);
    }
}
