package unnamed;

/** Holds a task to run later. */
public final class CacheHolder {

    public final Runnable task;

    public CacheHolder(Runnable task) {
        this.task = task;
    }

    public void runTask() {
        task.run();
    }
}
