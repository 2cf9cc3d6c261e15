/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/**
 * A source of at most one value: it ends with a value, empty, or an error. Operators wrap it.
 */
public abstract class ValueStream<T> implements SingleProducer<T> {

    public interface Observer<T> {
        void onValue(T value);

        void onComplete();

        void onError(Throwable error);
    }

    public interface Consumer<T> {
        void accept(T value) throws Exception;
    }

    public interface Predicate<T> {
        boolean test(T value) throws Exception;
    }

    @Override
    public abstract void subscribe(Observer<? super T> observer);

    public static <T> ValueStream<T> just(final T value) {
        return new ValueStream<T>() {
            @Override
            public void subscribe(Observer<? super T> observer) {
                observer.onValue(value);
            }
        };
    }

    /** Runs other when this ends empty. */
    public final ValueStream<T> switchIfEmpty(final ValueStream<? extends T> other) {
        final ValueStream<T> source = this;
        return new ValueStream<T>() {
            @Override
            public void subscribe(final Observer<? super T> observer) {
                source.subscribe(new Forwarder<T>(observer) {
                    @Override
                    public void onComplete() {
                        other.subscribe(observer);
                    }
                });
            }
        };
    }

    public final ValueStream<T> defaultIfEmpty(final T value) {
        return switchIfEmpty(just(value));
    }

    /** Runs other when this ends with an error. */
    public final ValueStream<T> onErrorResumeWith(final ValueStream<? extends T> other) {
        final ValueStream<T> source = this;
        return new ValueStream<T>() {
            @Override
            public void subscribe(final Observer<? super T> observer) {
                source.subscribe(new Forwarder<T>(observer) {
                    @Override
                    public void onError(Throwable error) {
                        other.subscribe(observer);
                    }
                });
            }
        };
    }

    /** Passes every signal on; operators override the one they change. */
    public static class Forwarder<T> implements Observer<T> {
        public final Observer<? super T> downstream;

        public Forwarder(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onValue(T value) {
            downstream.onValue(value);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }
    }
}
