/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** Maps the value to another stream and goes on with that one. */
public final class FlatMapStream<T, R> extends ValueStream<R> {

    public final SingleProducer<T> source;
    public final ThrowingFunction<? super T, ? extends SingleProducer<? extends R>> mapper;

    public FlatMapStream(SingleProducer<T> source, ThrowingFunction<? super T, ? extends SingleProducer<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribe(final Observer<? super R> observer) {
        source.subscribe(new Observer<T>() {
            @Override
            public void onValue(T value) {
                SingleProducer<? extends R> next;
                try {
                    next = mapper.apply(value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                next.subscribe(observer);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
