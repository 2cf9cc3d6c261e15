package unnamed;

/**
 * A job whose scheduled time came; execute runs it.
 */
public abstract class ScheduledJob implements Runnable {

    public static void execute(ScheduledJob job) {
        job.run();
    }
}
