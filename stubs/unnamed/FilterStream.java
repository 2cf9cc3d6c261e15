/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** Ends empty when the predicate refuses the value. */
public final class FilterStream<T> extends ValueStream<T> {

    public final SingleProducer<T> source;
    public final Predicate<? super T> predicate;

    public FilterStream(SingleProducer<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        source.subscribe(new Forwarder<T>(observer) {
            @Override
            public void onValue(T value) {
                boolean keep;
                try {
                    keep = predicate.test(value);
                } catch (Throwable error) {
                    downstream.onError(error);
                    return;
                }
                if (keep) {
                    downstream.onValue(value);
                } else {
                    downstream.onComplete();
                }
            }
        });
    }
}
