/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import java.util.concurrent.Callable;

/** Calls on subscribe: a null result ends empty, a throw ends with the error. */
public final class CallableStream<T> extends ValueStream<T> {

    public final Callable<? extends T> callable;

    public CallableStream(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        T value;
        try {
            value = callable.call();
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        if (value == null) {
            observer.onComplete();
        } else {
            observer.onValue(value);
        }
    }
}
