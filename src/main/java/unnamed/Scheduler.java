package unnamed;

import android.os.Handler;

import java.util.concurrent.Semaphore;

/** Hands snapshots of its source to a listener, one at a time. */
public final class Scheduler {

    public static boolean DEBUG;

    public interface Source {
        Object snapshot();
    }

    public final Semaphore permits = new Semaphore(1);
    public final Source source;
    public Sink listener;
    public boolean ready;
    public Handler mainHandler;
    public Runnable mainRunnable;

    public Scheduler(Source source) {
        this.source = source;
    }
}
