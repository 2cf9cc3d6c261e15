package unnamed;

/**
 * Base for relays that pass upstream signals downstream and can share the upstream's FuseQueue.
 */
public abstract class FusionRelayObserver<T, R> implements Observer<T>, FuseQueue<R> {

    public final Observer<? super R> downstream;

    public Disposable upstream;

    public FuseQueue<T> queueDisposable;

    public boolean done;

    public int sourceMode;

    public FusionRelayObserver(Observer<? super R> actual) {
        this.downstream = actual;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableChecks.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof FuseQueue) {
                this.queueDisposable = (FuseQueue<T>) d;
            }

            // The fields are set before this call because downstream may call requestFusion or
            // dispose from inside onSubscribe.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        // A second terminal error goes to the global handler instead of downstream; a second
        // completion is dropped.
        if (done) {
            PlatformPlugins.onError(t);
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
        // clear and isEmpty assume upstream supplied a FuseQueue; otherwise queueDisposable is
        // null.
        queueDisposable.clear();
    }

    public final int fuseInternal(int mode) {
        FusionQueue qd = this.queueDisposable;
        // Requests with bit 4 set are not forwarded upstream.
        if (qd != null && (mode & 4) == 0) {
            int m = qd.requestFusion(mode);
            // sourceMode keeps the last nonzero mode that was granted; a refusal leaves it
            // unchanged.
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
        throw new UnsupportedOperationException("Should not be called!");
    }
}
