package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new Uploader on every get; nothing is cached between calls.
 */
public final class ServiceFactory implements Supplier {
	public final InstanceProvider<Context> contextProvider;
	public final InstanceProvider<Backends> backendsProvider;
	public final InstanceProvider<EventStore> eventStoreProvider;
	public final InstanceProvider<WorkScheduler> schedulerProvider;
	public final InstanceProvider<Executor> executorProvider;
	public final InstanceProvider<SyncGuard> syncGuardProvider;
	public final InstanceProvider<Clock> eventClockProvider;
	public final InstanceProvider<Clock> uptimeClockProvider;
	public final InstanceProvider<MetricsStore> metricsStoreProvider;

	public ServiceFactory(InstanceProvider contextProvider, InstanceProvider backendsProvider, InstanceProvider eventStoreProvider, SchedulerProvider schedulerProvider, InstanceProvider executorProvider, InstanceProvider syncGuardProvider, InstanceProvider metricsStoreProvider) {
		// Both clocks are fixed singletons rather than constructor arguments, so callers cannot
		// substitute them.
		EventClockProvider eventClockProvider = EventClockProvider.Holder.INSTANCE;
		UptimeClockProvider uptimeClockProvider = UptimeClockProvider.Holder.INSTANCE;

		this.contextProvider = contextProvider;
		this.backendsProvider = backendsProvider;
		this.eventStoreProvider = eventStoreProvider;
		this.schedulerProvider = schedulerProvider;
		this.executorProvider = executorProvider;
		this.syncGuardProvider = syncGuardProvider;
		this.eventClockProvider = eventClockProvider;
		this.uptimeClockProvider = uptimeClockProvider;
		this.metricsStoreProvider = metricsStoreProvider;
	}

	@Override
	public final Object get() {
		// Every provider is queried on each call, so each Uploader receives whatever the providers
		// return at that moment.
		Context context = contextProvider.get();
		Backends backends = backendsProvider.get();
		EventStore eventStore = eventStoreProvider.get();
		WorkScheduler scheduler = schedulerProvider.get();
		Executor executor = executorProvider.get();
		SyncGuard syncGuard = syncGuardProvider.get();
		Clock eventClock = eventClockProvider.get();
		Clock uptimeClock = uptimeClockProvider.get();
		MetricsStore metricsStore = metricsStoreProvider.get();

		// Argument order must match the Uploader constructor; both clocks have type Clock, so
		// swapping them still compiles.
		return new Uploader(context, backends, eventStore, scheduler, executor, syncGuard, eventClock, uptimeClock, metricsStore);
	}
}
