/*
 * Base for observers that sit between an upstream source and a downstream observer, relaying both
 * events and queue fusion. onSubscribe accepts one valid upstream, keeps it as a queue when it is
 * a QueueDisposable, and only then passes itself downstream. The done flag lets at most one
 * terminal event through. Queue calls and fusion requests go to the captured upstream queue, and
 * the negotiated mode stays in sourceMode for subclasses.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class FusionRelayObserver<T, R> implements Observer<T>, QueueDisposable<R> {

    public final Observer<? super R> downstream;

    public Disposable upstream;

    public QueueDisposable<T> queueDisposable;

    public boolean done;

    public int sourceMode;

    public FusionRelayObserver(Observer<? super R> actual) {
        this.downstream = actual;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
                this.queueDisposable = (QueueDisposable<T>) d;
            }

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            // A second terminal signal may not reach downstream, so the late error goes to the
            // global RxJavaPlugins handler instead of being dropped silently.
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final void clear() {
        queueDisposable.clear();
    }

    public final int fuseInternal(int mode) {
        QueueDisposable qd = this.queueDisposable;
        // Requests with bit 4 set are not forwarded upstream.
        if (qd != null && (mode & 4) == 0) {
            int m = qd.requestFusion(mode);
            // A zero answer means no fusion and leaves sourceMode as it was; for example, asking
            // with mode 3 and getting back 1 stores 1.
            if (m != 0) {
                this.sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public int requestFusion(int mode) {
        return fuseInternal(mode);
    }

    @Override
    public final boolean isEmpty() {
        return queueDisposable.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // Nothing may push values into a fused queue from this side; downstream only takes from
        // it.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
