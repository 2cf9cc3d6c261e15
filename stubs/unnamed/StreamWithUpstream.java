/* Stand-in for an internal of RxJava 2 (its Flowable operator base, package-private there), written from its callers. */
package unnamed;

import io.reactivex.Flowable;

/** A Flowable that reads from one upstream source. */
public abstract class StreamWithUpstream<T, R> extends Flowable<R> {
    public final Flowable<T> source;

    public StreamWithUpstream(Flowable<T> source) {
        this.source = source;
    }
}
