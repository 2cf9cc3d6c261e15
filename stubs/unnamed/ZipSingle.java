/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** Waits for a value from every source, then combines them; the first error or empty ends it. */
public final class ZipSingle<R> extends ValueStream<R> {

    public final ThrowingFunction<Object[], ? extends R> combiner;
    public final SingleProducer[] sources;

    public ZipSingle(ThrowingFunction<Object[], ? extends R> combiner, SingleProducer[] sources) {
        this.combiner = combiner;
        this.sources = sources;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribe(final Observer<? super R> observer) {
        final Object[] values = new Object[sources.length];
        final int[] left = {sources.length};
        final boolean[] done = {false};
        for (int i = 0; i < sources.length; i++) {
            final int index = i;
            sources[i].subscribe(new Observer<Object>() {
                @Override
                public void onValue(Object value) {
                    synchronized (values) {
                        if (done[0]) {
                            return;
                        }
                        values[index] = value;
                        if (--left[0] > 0) {
                            return;
                        }
                        done[0] = true;
                    }
                    R result;
                    try {
                        result = combiner.apply(values);
                    } catch (Throwable error) {
                        observer.onError(error);
                        return;
                    }
                    observer.onValue(result);
                }

                @Override
                public void onComplete() {
                    synchronized (values) {
                        if (done[0]) {
                            return;
                        }
                        done[0] = true;
                    }
                    observer.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    synchronized (values) {
                        if (done[0]) {
                            return;
                        }
                        done[0] = true;
                    }
                    observer.onError(error);
                }
            });
        }
    }
}
