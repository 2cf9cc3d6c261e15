/*
 * Dagger-style factory that builds a new Uploader on each get call. It is given providers for the
 * context, backend registry, event store, work scheduler, executor, synchronization guard and
 * client health metrics store, and it makes its own event and uptime clock factories. get asks
 * each provider for its value and passes all nine values to the Uploader constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
	public final Provider<Context> contextProvider;
	public final Provider<BackendRegistry> backendsProvider;
	public final Provider<EventStore> eventStoreProvider;
	public final Provider<WorkScheduler> schedulerProvider;
	public final Provider<Executor> executorProvider;
	public final Provider<SynchronizationGuard> syncGuardProvider;
	public final Provider<Clock> eventClockProvider;
	public final Provider<Clock> uptimeClockProvider;
	public final Provider<ClientHealthMetricsStore> metricsStoreProvider;

	/**
	 * The raw Provider parameters are stored into typed fields without a check, so a provider of
	 * the wrong type fails only when get assigns its value; the scheduler comes in as
	 * SchedulingModule_WorkSchedulerFactory and is kept as a Provider of WorkScheduler.
	 */
	public ServiceFactory(Provider contextProvider, Provider backendsProvider, Provider eventStoreProvider, SchedulingModule_WorkSchedulerFactory schedulerProvider, Provider executorProvider, Provider syncGuardProvider, Provider metricsStoreProvider) {
		// Both clocks come from their module factories and not from the caller, so a caller cannot
		// supply a different clock through this constructor.
		TimeModule_EventClockFactory eventClockProvider = TimeModule_EventClockFactory.create();
		TimeModule_UptimeClockFactory uptimeClockProvider = TimeModule_UptimeClockFactory.create();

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
		// Every get call reads each provider again; whether that yields a shared or a new object
		// depends on the provider.
		Context context = contextProvider.get();
		BackendRegistry backends = backendsProvider.get();
		EventStore eventStore = eventStoreProvider.get();
		WorkScheduler scheduler = schedulerProvider.get();
		Executor executor = executorProvider.get();
		SynchronizationGuard syncGuard = syncGuardProvider.get();
		Clock eventClock = eventClockProvider.get();
		Clock uptimeClock = uptimeClockProvider.get();
		ClientHealthMetricsStore metricsStore = metricsStoreProvider.get();

		// Both clocks are of type Clock, so their order is not checked by the types: the event
		// clock is passed before the uptime clock.
		return new Uploader(context, backends, eventStore, scheduler, executor, syncGuard, eventClock, uptimeClock, metricsStore);
	}
}
