package unnamed;

/**
 * A task waiting in a queue for TaskRunner.
 */
public interface QueuedTask extends Runnable {
}
