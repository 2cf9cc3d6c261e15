/* Stand-in for an internal of AndroidX WorkManager, written from its callers. */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** The settable future a worker completes with its result. */
public final class ForegroundFuture<V> extends AbstractFuture<V> {

    /**
     * Completes with the other future's value once it is done. This stand-in holds no failure, so a
     * cancelled or failed other future cancels this one.
     */
    public boolean setFuture(ListenableFuture<? extends V> future) {
        if (isDone()) {
            return false;
        }
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (CancellationException | InterruptedException | ExecutionException e) {
                cancel(false);
            }
        }, Runnable::run);
        return true;
    }
}
