package unnamed;

/** A task that waits to be executed, with the payload it works on. */
public interface PendingTask<T> {
    void execute();
}
