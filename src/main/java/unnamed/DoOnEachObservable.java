/*
 * Inserts a side-effect callback into a Flowable: each item goes to onNextConsumer before it
 * reaches the subscriber, and error, complete and after-terminate callbacks wrap the terminal
 * signals. subscribeActual wraps the downstream in one of two inner subscribers, chosen by whether
 * it implements ConditionalSubscriber, and subscribes that wrapper to the source. Both inner
 * subscribers use inherited done, upstream, downstream, sourceMode and qs state. When the upstream
 * is fused, items bypass onNext and are pulled through poll, where the same callbacks run. The
 * shown constructor leaves every callback except onNext as a no-op.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import io.reactivex.exceptions.CompositeException;

public final class DoOnEachObservable<T> extends StreamWithUpstream<T, T> {

    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;
    public final Action onAfterTerminate;

    /**
     * Only the onNext callback comes from the caller; the error and complete callbacks are the
     * Functions no-op consumer and action, and onAfterTerminate shares that same no-op action.
     */
    public DoOnEachObservable(Flowable source, Consumer onNext) {
        super(source);
        this.onNextConsumer = onNext;
        onErrorConsumer = Functions.emptyConsumer();
        onCompleteAction = Functions.EMPTY_ACTION;
        onAfterTerminate = onCompleteAction;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> observer) {
        // Conditional downstreams get the wrapper that also implements tryOnNext, so their
        // accept-or-reject answer still reaches the source.
        if (observer instanceof ConditionalSubscriber) {
            source.subscribe(new ConditionalDoOnEachSubscriber<>(
                    (ConditionalSubscriber<? super T>) observer,
                    onNextConsumer, onErrorConsumer, onCompleteAction, onAfterTerminate));
        } else {
            source.subscribe(new DoOnEachSubscriber<>(observer,
                    onNextConsumer, onErrorConsumer, onCompleteAction, onAfterTerminate));
        }
    }

    /**
     * Each signal runs its callback first and is forwarded downstream afterwards, with done
     * blocking signals that arrive after a terminal one.
     */
    public static final class DoOnEachSubscriber<T> extends FuseableSubscriber<T, T> {

        public final Consumer<? super T> onNextConsumer;
        public final Consumer<? super Throwable> onErrorConsumer;
        public final Action onCompleteAction;
        public final Action onAfterTerminate;

        public DoOnEachSubscriber(Subscriber<? super T> actual,
                           Consumer<? super T> onNextConsumer,
                           Consumer<? super Throwable> onErrorConsumer,
                           Action onCompleteAction,
                           Action onAfterTerminate) {
            super(actual);
            this.onNextConsumer = onNextConsumer;
            this.onErrorConsumer = onErrorConsumer;
            this.onCompleteAction = onCompleteAction;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public final void onNext(T value) {
            // Drops items that arrive after a terminal signal, including items after this method's
            // own consumer failure, since that failure sets done through onError.
            if (done) {
                return;
            }

            // A nonzero sourceMode means the upstream is fused: values are pulled through poll,
            // where the consumer runs, so the null sent here only tells downstream to drain.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            try {
                onNextConsumer.accept(value);
            } catch (Throwable ex) {
                // throwIfFatal rethrows VM-level errors at once; only non-fatal failures are
                // turned into a stream error.
                Exceptions.throwIfFatal(ex);
                // Cancelling before signalling stops the source from emitting more items while the
                // error travels downstream.
                upstream.cancel();
                onError(ex);
                return;
            }
            downstream.onNext(value);
        }

        @Override
        public final void onError(Throwable t) {
            // A second terminal signal cannot go downstream, so it is reported to the
            // RxJavaPlugins global error handler instead of being lost.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            boolean relayError = true;
            // Set before the callback runs, so an onNext or onComplete re-entered from the
            // callback is ignored, and a re-entered onError goes to RxJavaPlugins.
            done = true;

            try {
                onErrorConsumer.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                relayError = false;
                // If the error callback itself fails, downstream gets one CompositeException,
                // holding the original error first and the callback's failure second, instead of
                // two terminal signals.
                downstream.onError(new CompositeException(t, ex));
            }

            if (relayError) {
                downstream.onError(t);
            }

            try {
                // Runs after downstream has already been terminated, so its failure can only be
                // reported to RxJavaPlugins.
                onAfterTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }

            // done is still false here, so if the completion action throws, the onError call below
            // is not dropped and the stream ends with that error instead of completing.
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
                return;
            }

            done = true;

            downstream.onComplete();

            try {
                onAfterTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public final T poll() throws Exception {
            // Fused path: because onNext is bypassed in fused mode, the callbacks run here on each
            // value pulled from the upstream queue qs.
            Consumer<? super Throwable> errorConsumer = onErrorConsumer;
            T v;
            try {
                v = qs.poll();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A failing queue poll is passed to the error callback and then rethrown to the
                // caller; if the callback also fails, both go out in one CompositeException.
                try {
                    errorConsumer.accept(ex);
                } catch (Throwable exc) {
                    throw new CompositeException(ex, exc);
                }
                Throwable terminated = ExceptionHelper.TERMINATED;
                if (ex instanceof Exception) {
                    throw (Exception) ex;
                }
                throw ex;
            }
            Action afterTerm = onAfterTerminate;
            // afterTerm runs once for each non-null value on this path: in the finally block when
            // the consumer throws, otherwise on the line after the try.
            if (v != null) {
                try {
                    onNextConsumer.accept(v);
                } catch (Throwable ex) {
                    try {
                        Exceptions.throwIfFatal(ex);
                        try {
                            errorConsumer.accept(ex);
                        } catch (Throwable exc) {
                            throw new CompositeException(ex, exc);
                        }
                        Throwable terminated = ExceptionHelper.TERMINATED;
                        if (ex instanceof Exception) {
                            throw (Exception) ex;
                        }
                        throw ex;
                    } finally {
                        afterTerm.run();
                    }
                }
                afterTerm.run();
            } else if (sourceMode == 1) {
                onCompleteAction.run();
                afterTerm.run();
            }
            return v;
        }
    }

    /**
     * Same callbacks and ordering as DoOnEachSubscriber, for downstreams that implement
     * ConditionalSubscriber; consumer failures in onNext, tryOnNext and onComplete go to the
     * inherited fail helper instead of the explicit cancel-then-onError steps.
     */
    public static final class ConditionalDoOnEachSubscriber<T> extends ConditionalFuseableSubscriber<T, T> {

        public final Consumer<? super T> onNextConsumer;
        public final Consumer<? super Throwable> onErrorConsumer;
        public final Action onCompleteAction;
        public final Action onAfterTerminate;

        public ConditionalDoOnEachSubscriber(ConditionalSubscriber<? super T> actual,
                                      Consumer<? super T> onNextConsumer,
                                      Consumer<? super Throwable> onErrorConsumer,
                                      Action onCompleteAction,
                                      Action onAfterTerminate) {
            super(actual);
            this.onNextConsumer = onNextConsumer;
            this.onErrorConsumer = onErrorConsumer;
            this.onCompleteAction = onCompleteAction;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public final void onNext(T value) {
            if (done) {
                return;
            }

            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            try {
                onNextConsumer.accept(value);
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(value);
        }

        /**
         * Answers false after done or after a consumer failure; otherwise it returns the
         * downstream's own answer, so a rejected item does not count against downstream demand.
         */
        @Override
        public final boolean tryOnNext(T value) {
            if (done) {
                return false;
            }

            try {
                onNextConsumer.accept(value);
            } catch (Throwable ex) {
                fail(ex);
                return false;
            }

            return downstream.tryOnNext(value);
        }

        @Override
        public final void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            boolean relay = true;
            try {
                onErrorConsumer.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                relay = false;
                downstream.onError(new CompositeException(t, ex));
            }

            if (relay) {
                downstream.onError(t);
            }

            try {
                onAfterTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            done = true;

            downstream.onComplete();

            try {
                onAfterTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        /**
         * Same steps as DoOnEachSubscriber.poll, including one afterTerm run for each non-null
         * value and the completion callbacks on a null poll in mode 1.
         */
        @Override
        public final T poll() throws Exception {
            Consumer<? super Throwable> errorConsumer = onErrorConsumer;
            T v;
            try {
                v = qs.poll();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                try {
                    errorConsumer.accept(ex);
                } catch (Throwable exc) {
                    throw new CompositeException(ex, exc);
                }
                Throwable terminated = ExceptionHelper.TERMINATED;
                if (ex instanceof Exception) {
                    throw (Exception) ex;
                }
                throw ex;
            }
            Action afterTerm = onAfterTerminate;
            if (v != null) {
                try {
                    onNextConsumer.accept(v);
                } catch (Throwable ex) {
                    try {
                        Exceptions.throwIfFatal(ex);
                        try {
                            errorConsumer.accept(ex);
                        } catch (Throwable exc) {
                            throw new CompositeException(ex, exc);
                        }
                        Throwable terminated = ExceptionHelper.TERMINATED;
                        if (ex instanceof Exception) {
                            throw (Exception) ex;
                        }
                        throw ex;
                    } finally {
                        afterTerm.run();
                    }
                }
                afterTerm.run();
            } else if (sourceMode == 1) {
                onCompleteAction.run();
                afterTerm.run();
            }
            return v;
        }
    }
}
