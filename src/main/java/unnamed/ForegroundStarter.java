/*
 * Looks up the running work spec for workId and, when it has constraints, starts listening for
 * them. Both puts, keyed by the spec's generational id, happen inside one block synchronized on
 * processor.d. Other code locking the same object therefore sees both entries or neither.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

public final class ForegroundStarter implements Runnable {

    public final androidx.work.impl.foreground.a processor;
    public final String workId;

    public ForegroundStarter(androidx.work.impl.foreground.a processor, String workId) {
        this.processor = processor;
        this.workId = workId;
    }

    @Override
    public final void run() {
        WorkSpec workSpec = processor.b.getProcessor().getRunningWorkSpec(workId);
        // Specs that are not running or that have no constraints are skipped.
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (processor.d) {
                processor.g.put(WorkSpecKt.generationalId(workSpec), workSpec);
                processor.h.put(
                        WorkSpecKt.generationalId(workSpec),
                        ConstraintListening.listen(
                                processor.i,
                                workSpec,
                                processor.c.getTaskCoroutineDispatcher(),
                                processor
                        )
                );
            }
        }
    }
}
