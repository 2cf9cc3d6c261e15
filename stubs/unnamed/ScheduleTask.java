/* Stand-in for the scheduling lambda of Firebase datatransport's DefaultScheduler (private in the published class),
   written from its caller: it hands the event to the published DefaultScheduler, run on the calling thread. */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class ScheduleTask implements Runnable {
    private final DefaultScheduler scheduler;
    private final TransportScheduleCallback callback;
    private final TransportContext context;
    private final EventInternal event;

    public ScheduleTask(DefaultScheduler scheduler, TransportScheduleCallback callback, TransportContext context,
            EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.callback = callback;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        DefaultScheduler s = scheduler;
        new com.google.android.datatransport.runtime.scheduling.DefaultScheduler(Runnable::run, s.backendLookup,
                s.workScheduler, s.eventStore, s.syncGuard).schedule(context, event, callback);
    }
}
