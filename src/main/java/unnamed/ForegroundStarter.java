package unnamed;

public final class ForegroundStarter implements Runnable {

    public final androidx.work.impl.foreground.a processor;
    public final String workId;

    public ForegroundStarter(androidx.work.impl.foreground.a processor, String workId) {
        this.processor = processor;
        this.workId = workId;
    }

    @Override
    public final void run() {
        // Nothing happens when the spec is missing or has no constraints.
        TrackedWorkSpec workSpec = processor.b.f.c(workId);
        if (workSpec != null && workSpec.hasConstraints()) {
            // Both maps are written under processor.d with the same key, so lock holders see the
            // spec and its listener together.
            synchronized (processor.d) {
                processor.g.put(WorkSpecKeys.keyOf(workSpec), workSpec);
                processor.h.put(
                        WorkSpecKeys.keyOf(workSpec),
                        ConstraintListening.listen(
                                processor.i,
                                workSpec,
                                processor.c.b(),
                                processor
                        )
                );
            }
        }
    }
}
