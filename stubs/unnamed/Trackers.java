/* Stand-in for an internal of AndroidX WorkManager (as a newer release than the one on the class path names it), written from its callers over the published work-runtime. */
package unnamed;

/** The battery, storage and network trackers that constraints are checked with. */
public final class Trackers {

    public final androidx.work.impl.constraints.trackers.Trackers real;

    public Trackers(androidx.work.impl.constraints.trackers.Trackers real) {
        this.real = real;
    }
}
