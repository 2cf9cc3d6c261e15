/*
 * Delivers events to listeners through queues. queueEvent records an event against a snapshot of
 * the current listeners, and flushEvents runs queued events in order, including events queued
 * while a flush is already running. release marks each holder released, lets holders with pending
 * events report their accumulated flags once through iterationEvent, and empties the set.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.HandlerWrapper;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {

    /**
     * Holders are equal when their listeners are equal, so adding the same listener twice keeps
     * one entry.
     */
    public final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    public final ArrayDeque<Runnable> flushingEvents;
    public final ArrayDeque<Runnable> queuedEvents;
    public final HandlerWrapper handler;
    public final IterationFinishedEvent<T> iterationEvent;
    public final Clock clock;

    public boolean released;

    public ListenerSet(Looper looper, Clock clock, IterationFinishedEvent<T> event) {
        this(new CopyOnWriteArraySet<>(), looper, clock, event);
    }

    public ListenerSet(
            CopyOnWriteArraySet<ListenerHolder<T>> listeners,
            Looper looper,
            Clock clock,
            IterationFinishedEvent<T> iterationEvent) {
        this.clock = clock;
        this.listeners = listeners;
        this.iterationEvent = iterationEvent;
        flushingEvents = new ArrayDeque<>();
        queuedEvents = new ArrayDeque<>();
        handler = clock.createHandler(looper, new ListenerSetCallback(this));
    }

    public void flushEvents() {
        if (queuedEvents.isEmpty()) {
            return;
        }
        // Message 0 goes to the front of the handler queue, and only if none is already waiting.
        if (!handler.hasMessages(0)) {
            handler.sendMessageAtFrontOfQueue(handler.obtainMessage(0));
        }
        // A non-empty flushingEvents means a flush further up the stack is still looping, so new
        // events are appended and left to that loop, which keeps their order.
        boolean recursiveFlush = !flushingEvents.isEmpty();
        flushingEvents.addAll(queuedEvents);
        queuedEvents.clear();
        if (recursiveFlush) {
            return;
        }
        while (!flushingEvents.isEmpty()) {
            // Each event stays at the head while it runs; this is what makes a nested flushEvents
            // see a non-empty deque and return early.
            flushingEvents.peekFirst().run();
            flushingEvents.removeFirst();
        }
    }

    public void queueEvent(int eventFlag, Event<T> event) {
        // The listener set is copied now, so listeners added after queueing do not get this event.
        CopyOnWriteArraySet<ListenerHolder<T>> ls = new CopyOnWriteArraySet<>(listeners);
        queuedEvents.add(new QueuedEventRunnable(ls, eventFlag, event, 1));
    }

    public void release() {
        for (ListenerHolder<T> listenerHolder : listeners) {
            listenerHolder.released = true;
            if (listenerHolder.hasPendingEvents) {
                FlagSet flagSet = listenerHolder.flags.build();
                iterationEvent.invoke2(listenerHolder.listener, flagSet);
            }
        }
        listeners.clear();
        released = true;
    }

    public static final class ListenerHolder<T> {
        public final T listener;
        public FlagSet.Builder flags;

        public boolean hasPendingEvents;
        public boolean released;

        public ListenerHolder(T listener) {
            this.listener = listener;
            flags = new FlagSet.Builder();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return null != obj && getClass() == obj.getClass() && listener.equals(((ListenerHolder)obj).listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }

    public interface Event<T> {
        void invoke(T listener);
    }
    public interface IterationFinishedEvent<T> {
        void invoke2(T listener, FlagSet flagSet);
    }
}
