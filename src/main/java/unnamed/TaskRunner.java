package unnamed;

/**
 * Runs queued tasks on the calling thread.
 */
public final class TaskRunner {

    public static void execute(QueuedTask task) {
        task.run();
    }
}
