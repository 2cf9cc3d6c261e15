/* Stand-in for an internal of AndroidX core (a lambda of ActivityRecreator), written from its callers. */
package unnamed;

import android.app.Application;

/** Removes the lifecycle callbacks again. */
public final class UnregisterCallbacksRunnable implements Runnable {

    public final Application application;
    public final Application.ActivityLifecycleCallbacks callbacks;

    public UnregisterCallbacksRunnable(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
