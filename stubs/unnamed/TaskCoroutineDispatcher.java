/* Stand-in for an internal of AndroidX WorkManager (as a newer release than the one on the class path names it), written from its callers over the published work-runtime. */
package unnamed;

import java.util.concurrent.Executor;

/** Where the constraint-watching job runs: the task executor's serial thread. */
public final class TaskCoroutineDispatcher {

    public final Executor executor;

    public TaskCoroutineDispatcher(Executor executor) {
        this.executor = executor;
    }
}
