/*
 * Wraps a downstream Subscriber so that the Reactive Streams rules on subscription, demand and
 * signal order hold for it. onSubscribe hands this object to downstream before storing the
 * upstream, so early request calls are kept in requested and handed over once the upstream is set.
 * The inherited integer serializes onNext against onComplete and onError, and errors holds the
 * terminal error, so at most one terminal signal reaches downstream.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited integer works as a busy counter. onNext raises it from 0 to 1 while one item is
 * delivered, and each terminal signal adds one. Only a caller that finds it at zero, or an onNext
 * that sees it left above zero, talks to downstream.
 */
public final class ConcurrentSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
    public final Subscriber<? super T> downstream;
    public volatile boolean done;
    public final AtomicThrowable errors;
    public final AtomicLong requested;
    public final AtomicBoolean subscribed;
    public final AtomicReference<Subscription> upstream;

    @Override
    public final void onNext(T t) {
        // An item is delivered only when no other signal is in flight. If a terminal signal has
        // already raised the counter, or the compare-and-set loses, the item is not passed on.
        if (get() == 0 && compareAndSet(0, 1)) {
            Subscriber<? super T> downstream = this.downstream;
            downstream.onNext(t);
            // A non-zero result means onComplete or onError ran during downstream.onNext and left
            // the terminal signal for this thread to deliver.
            if (decrementAndGet() != 0) {
                // terminate puts a terminal marker in errors, so any later addThrowable fails and
                // that error goes to RxJavaPlugins.
                Throwable error = ExceptionHelper.terminate(this.errors);
                if (error != null) {
                    downstream.onError(error);
                } else {
                    downstream.onComplete();
                }
            }
        }
    }

    @Override
    public final void cancel() {
        if (!this.done) {
            SubscriptionHelper.cancel(this.upstream);
        }
    }

    @Override
    public final void onSubscribe(Subscription flowSubscription) {
        if (this.subscribed.compareAndSet(false, true)) {
            this.downstream.onSubscribe(this);
            AtomicReference<Subscription> upstream = this.upstream;
            AtomicLong requested = this.requested;
            if (SubscriptionHelper.setOnce(upstream, flowSubscription)) {
                // getAndSet(0) lets only one of this thread and a racing request call forward the
                // stored demand. For example, request(5) before the upstream arrives leaves 5
                // here, which is then requested exactly once.
                long pendingRequests = requested.getAndSet(0L);
                if (pendingRequests != 0) {
                    flowSubscription.request(pendingRequests);
                    return;
                }
                return;
            }
            return;
        }
        // A repeated onSubscribe cancels the new subscription and, through cancel, the stored one
        // too.
        flowSubscription.cancel();
        cancel();
        onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
    }

    @Override
    public final void onComplete() {
        this.done = true;
        Subscriber<? super T> downstream = this.downstream;
        AtomicThrowable errors = this.errors;
        // Zero means no onNext is running, so the terminal signal goes out here. Otherwise the
        // running onNext finds the increment and delivers it.
        if (getAndIncrement() == 0) {
            Throwable error = ExceptionHelper.terminate(errors);
            if (error != null) {
                downstream.onError(error);
            } else {
                downstream.onComplete();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        this.done = true;
        Subscriber<? super T> downstream = this.downstream;
        AtomicThrowable errors = this.errors;
        // addThrowable fails once errors has been terminated, so an error after the terminal
        // signal goes to the global handler instead of downstream.
        if (ExceptionHelper.addThrowable(errors, e)) {
            if (getAndIncrement() == 0) {
                downstream.onError(ExceptionHelper.terminate(errors));
            }
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public final void request(long n) {
        if (n <= 0) {
            cancel();
            onError(new IllegalArgumentException(Preconditions.concat("§3.9 violated: positive request amount required but it was ", n)));
            return;
        }
        AtomicReference<Subscription> upstream = this.upstream;
        AtomicLong requested = this.requested;
        Subscription flowSubscription = upstream.get();
        if (flowSubscription != null) {
            flowSubscription.request(n);
        } else if (SubscriptionHelper.validate(n)) {
            // No upstream yet: remember the demand and hand it over once it arrives.
            BackpressureHelper.add(requested, n);
            // The upstream may have been set between the first get and the add, so it is read
            // again and any stored demand is drained. BackpressureHelper.add caps the total at
            // Long.MAX_VALUE.
            Subscription current = upstream.get();
            if (current != null) {
                long pendingRequests = requested.getAndSet(0L);
                if (pendingRequests != 0) {
                    current.request(pendingRequests);
                }
            }
        }
    }

    public ConcurrentSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
        this.errors = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference<>();
        this.subscribed = new AtomicBoolean();
    }
}
