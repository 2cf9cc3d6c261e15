package unnamed;

/**
 * A sync step; process runs it.
 */
public abstract class SyncWorker implements Runnable {

    public static void process(SyncWorker worker) {
        worker.run();
    }
}
