/* Stand-in for an internal of AndroidX core (a lambda of ActivityRecreator), written from its callers. */
package unnamed;

/** Records which token is being recreated. */
public final class TokenPostRunnable implements Runnable {

    public final ActivityRecreator.LifecycleCheckCallbacks callbacks;
    public final Object token;

    public TokenPostRunnable(ActivityRecreator.LifecycleCheckCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingToken = token;
    }
}
