/* Stand-in for an internal of AndroidX WorkManager (as a newer release than the one on the class path names it), written from its callers over the published work-runtime. */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

public final class ConstraintListening {

    /** Checks a foreground work's constraints on the dispatcher; when they do not hold, the work leaves the foreground. */
    public static Job listen(final WorkConstraintsTracker tracker, final WorkSpec spec, TaskCoroutineDispatcher dispatcher,
            final androidx.work.impl.foreground.a listener) {
        dispatcher.executor.execute(() -> {
            if (!tracker.areMet(new unnamed.WorkSpec(spec))) {
                listener.b.stopForegroundWork(WorkSpecKt.generationalId(spec));
            }
        });
        return cause -> tracker.real.reset();
    }
}
