/*
 * Holds the executor, config store, tracker and logger handed to the constructor. It also holds a
 * handler on the main looper that each instance creates when it is built, so one object offers
 * both the executor and a way to post to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ServiceBundle {
    public final Executor executor;
    public final ConfigStore configStore;
    public final Tracker tracker;
    public final Logger logger;
    /** Posts to the main thread. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ServiceBundle(Executor executor, ConfigStore configStore, Tracker tracker, Logger logger) {
        this.executor = executor;
        this.configStore = configStore;
        this.tracker = tracker;
        this.logger = logger;
    }
}
