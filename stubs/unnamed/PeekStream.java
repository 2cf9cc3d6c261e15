/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** Lets a value and an error be seen on their way through; a throwing peek turns into an error. */
public final class PeekStream<T> extends ValueStream<T> {

    public final SingleProducer<T> source;
    public final Consumer<? super T> onValue;
    public final Consumer<? super Throwable> onError;

    public PeekStream(SingleProducer<T> source, Consumer<? super T> onValue, Consumer<? super Throwable> onError) {
        this.source = source;
        this.onValue = onValue;
        this.onError = onError;
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        source.subscribe(new Forwarder<T>(observer) {
            @Override
            public void onValue(T value) {
                try {
                    onValue.accept(value);
                } catch (Throwable error) {
                    downstream.onError(error);
                    return;
                }
                downstream.onValue(value);
            }

            @Override
            public void onError(Throwable error) {
                try {
                    onError.accept(error);
                } catch (Throwable ignored) {
                    // the original error goes on
                }
                downstream.onError(error);
            }
        });
    }
}
