/* Stand-in for an internal of AndroidX WorkManager (as a newer release than the one on the class path names it), written from its callers over the published work-runtime. */
package unnamed;

/** One stored piece of work. */
public final class WorkSpec {

    public final androidx.work.impl.model.WorkSpec spec;

    public WorkSpec(androidx.work.impl.model.WorkSpec spec) {
        this.spec = spec;
    }
}
