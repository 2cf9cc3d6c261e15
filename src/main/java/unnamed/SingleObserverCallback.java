package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Provides callbacks to receive the subscription and then the resulting item, the completion or
 * the error signal.
 */
public interface SingleObserverCallback<T> {

    /**
     * Called with the {@link Disposable} of the subscription.
     *
     * @param d the Disposable of the subscription
     */
    public void onSubscribe(Disposable d);

    /**
     * Called when the source completes.
     */
    void onComplete();

    /**
     * Called with the value emitted by the source.
     *
     * @param value
     *            the value emitted
     */
    public void onSuccess(T value);

    /**
     * Called with the exception if the source terminated with an error
     * signal.
     * @param throwable the encountered exception
     */
    void onError(Throwable throwable);
}
