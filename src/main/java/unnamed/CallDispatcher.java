package unnamed;

import java.util.ArrayDeque;

/** Runs queued calls one at a time. */
public final class CallDispatcher {

    public final ArrayDeque<QueuedCall> queue = new ArrayDeque<>();
    public QueuedCall current;

    /** Runs the next queued call, if any. */
    public void start() {
        current = queue.poll();
        if (current != null) {
            current.run();
        }
    }

    public void finished(QueuedCall call) {
        if (current == call) {
            start();
        }
    }
}
