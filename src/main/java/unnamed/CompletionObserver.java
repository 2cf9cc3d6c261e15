package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Receives only terminal events.
 */
public interface CompletionObserver {
    /**
     * Receives a handle that can be used to cancel the source.
     *
     * @param d the handle of the subscription
     */
    void onSubscribe(Disposable d);

    /**
     * Called once the deferred computation completes normally.
     */
    void onComplete();

    /**
     * Called once the deferred computation throws an error.
     *
     * @param e the error that occurred
     */
    void onError(Throwable e);
}
