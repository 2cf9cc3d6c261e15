/* Stand-in for an internal of RxJava 2 (its fuseable relay subscriber base with the fusion answer), written from its callers. */
package unnamed;

import io.reactivex.internal.subscribers.BasicFuseableSubscriber;
import org.reactivestreams.Subscriber;

/** Relays to one downstream; fusion is granted as far as the upstream grants it, never across a thread boundary. */
public abstract class FuseableSubscriber<T, R> extends BasicFuseableSubscriber<T, R> {
    public FuseableSubscriber(Subscriber<? super R> downstream) {
        super(downstream);
    }

    @Override
    public int requestFusion(int mode) {
        return transitiveBoundaryFusion(mode);
    }
}
