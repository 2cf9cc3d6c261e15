/*
 * Schedules transport events by handing each one to the executor as a ScheduleTask, so schedule
 * returns at once and the work happens on the executor's thread. The constructor keeps the backend
 * registry, work scheduler, event store and synchronization guard in public final fields, and
 * schedule passes the scheduler itself to each task along with the callback, destination and
 * payload.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DefaultScheduler implements Scheduler {
    /**
     * The logger is named after TransportRuntime rather than this class, so its records appear
     * under that logger's name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry backendLookup;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard syncGuard;

    public DefaultScheduler(Executor executor, BackendRegistry backendLookup, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard syncGuard) {
        this.executor = executor;
        this.backendLookup = backendLookup;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.syncGuard = syncGuard;
    }

    @Override
    public final void schedule(TransportContext destination, EventInternal payload, TransportScheduleCallback transportEvent) {
        // The trailing 0 is passed to ScheduleTask as is; nothing here runs on the calling thread.
        this.executor.execute(new ScheduleTask(this, transportEvent, destination, payload, 0));
    }
}
