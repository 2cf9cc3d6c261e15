/* Stand-in for an internal of AndroidX WorkManager, written from its callers. */
package unnamed;

import java.util.concurrent.Executor;

/** Runs a task on the calling thread. */
public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
