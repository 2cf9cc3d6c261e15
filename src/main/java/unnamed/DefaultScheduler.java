package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DefaultScheduler implements EventScheduler {
    /**
     * Named after TransportRuntime rather than this class, so both log under one name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendLookup backendLookup;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SyncGuard syncGuard;

    public DefaultScheduler(Executor executor, BackendLookup backendLookup, WorkScheduler workScheduler, EventStore eventStore, SyncGuard syncGuard) {
        this.executor = executor;
        this.backendLookup = backendLookup;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.syncGuard = syncGuard;
    }

    @Override
    public final void enqueue(TransportDestination destination, EventPayload payload, TransportEvent transportEvent) {
        this.executor.execute(new ScheduleTask(this, transportEvent, destination, payload, 0));
    }
}
