/* Stand-in for an internal of RxJava 2 (its conditional fuseable relay subscriber base with the fusion answer), written from its callers. */
package unnamed;

import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber;

/** Relays to one conditional downstream; fusion is granted as far as the upstream grants it, never across a thread boundary. */
public abstract class ConditionalFuseableSubscriber<T, R> extends BasicFuseableConditionalSubscriber<T, R> {
    public ConditionalFuseableSubscriber(ConditionalSubscriber<? super R> downstream) {
        super(downstream);
    }

    @Override
    public int requestFusion(int mode) {
        return transitiveBoundaryFusion(mode);
    }
}
