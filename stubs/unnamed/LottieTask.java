/* Stand-in for an internal of Lottie, written from its callers. */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A background load whose result goes to success and failure listeners. */
public final class LottieTask<T> {

    public final Set<LottieListener<T>> successListeners = new LinkedHashSet<>();
    public final Set<LottieListener<Throwable>> failureListeners = new LinkedHashSet<>();
    public volatile Result<T> result;

    public synchronized void notifySuccessListeners(T value) {
        List<LottieListener<T>> listeners = new ArrayList<>(successListeners);
        for (LottieListener<T> listener : listeners) {
            listener.onResult(value);
        }
    }
}
