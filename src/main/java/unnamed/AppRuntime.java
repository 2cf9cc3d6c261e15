/*
 * A lazily created process-wide singleton around one cached thread pool; execute, runInBackground
 * and getExecutor all reach that same pool. Each task gets an idle thread or a new one, so tasks
 * run concurrently with no ordering and no upper bound.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background executor, one per process.
 */
public final class AppRuntime implements Executor {
    /**
     * volatile makes double-checked locking work, so no thread sees a partly constructed instance.
     */
    private static volatile AppRuntime instance;
    /**
     * Threads idle for 60 seconds are reclaimed.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static AppRuntime getInstance() {
        if (instance == null) {
            synchronized (AppRuntime.class) {
                if (instance == null) {
                    instance = new AppRuntime();
                }
            }
        }
        return instance;
    }

    public static Executor getExecutor() {
        return getInstance();
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }
}
