/*
 * Emits a single Boolean: true as soon as any upstream item passes the predicate, or false if
 * upstream completes with none passing. AnyObserver sits between the source and the downstream
 * observer. Its done flag, shared by onNext, onError and onComplete, lets at most one terminal
 * result go downstream. A predicate that throws disposes the upstream and turns into an error
 * downstream.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableAny<T> extends AbstractSource<T, Boolean> {
    public final ThrowingPredicate<? super T> predicate;

    public ObservableAny(ObservableSource<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super Boolean> t) {
        AnyObserver<T> parent = new AnyObserver<>(t, predicate);
        source.subscribe(parent);
    }

    public static final class AnyObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super Boolean> downstream;

        public final ThrowingPredicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public AnyObserver(Observer<? super Boolean> actual, ThrowingPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe while an upstream is already held, so only the
            // first Disposable is kept and forwarded as this.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Upstream is disposed first so no further items arrive, and onError then marks
                // the observer done.
                upstream.dispose();
                onError(ex);
                return;
            }
            if (b) {
                // done is set before signalling, so later items are ignored and later errors go to
                // RxJavaPlugins.
                done = true;
                this.upstream.dispose();
                downstream.onNext(true);
                downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable t) {
            if (done) {
                // An error after the result was emitted cannot reach downstream, so it goes to the
                // global error handler.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            // Reached without done only when no item matched, so it emits false and then
            // completes.
            if (!done) {
                done = true;
                downstream.onNext(false);
                downstream.onComplete();
            }
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
