/* Stand-in for the queued-event lambda of ExoPlayer's ListenerSet, written from unnamed.ListenerSet: tells the
   event to each listener captured at queue time and marks the flag on it. Its caller only passes kind 1. */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class QueuedEventRunnable implements Runnable {
    private final CopyOnWriteArraySet<ListenerSet.ListenerHolder> listeners;
    private final int eventFlag;
    private final ListenerSet.Event event;

    public QueuedEventRunnable(CopyOnWriteArraySet listeners, int eventFlag, ListenerSet.Event event, int kind) {
        this.listeners = listeners;
        this.eventFlag = eventFlag;
        this.event = event;
    }

    @Override
    public void run() {
        for (ListenerSet.ListenerHolder holder : listeners) {
            if (!holder.released) {
                if (eventFlag != -1) {
                    holder.flags.add(eventFlag);
                }
                holder.hasPendingEvents = true;
                event.invoke(holder.listener);
            }
        }
    }
}
