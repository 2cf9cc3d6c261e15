package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs every task on a pool with one thread, so tasks submitted to it never run in parallel.
 */
public final class SingleScheduler extends BaseScheduler {
    public static final ScheduledExecutorService DISPOSED_EXECUTOR;
    public static final NamedThreadFactory THREAD_FACTORY;
    public final AtomicReference<ScheduledExecutorService> executor;

    public SingleScheduler() {
        AtomicReference<ScheduledExecutorService> atomicReference = new AtomicReference<>();
        this.executor = atomicReference;
        boolean enabled = SchedulerSettings.enabled;
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, THREAD_FACTORY);
        // Executors are recorded in the registry only when SchedulerSettings.enabled is set.
        if (SchedulerSettings.enabled && (newScheduledThreadPool instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) newScheduledThreadPool;
            SchedulerSettings.registry.put(scheduledThreadPoolExecutor, newScheduledThreadPool);
        }
        atomicReference.lazySet(newScheduledThreadPool);
    }

    /**
     * All workers share the one executor, but each tracks its own tasks.
     */
    @Override
    public final Worker createWorker() {
        return new Worker(this.executor.get());
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, TimeUnit timeUnit) {
        Object finished = ScheduledRunnable.FINISHED;
        PlatformPlugins.onSchedule(runnable);
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable);
        try {
            scheduledRunnable.setFuture(this.executor.get().submit(scheduledRunnable));
            return scheduledRunnable;
        } catch (RejectedExecutionException e) {
            PlatformPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    static {
        // This executor is shut down at once, so it accepts no tasks.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(0);
        DISPOSED_EXECUTOR = newScheduledThreadPool;
        newScheduledThreadPool.shutdown();
        // Thread priority comes from the rx2.single-priority property, clamped to 1..10 with 5 by
        // default. A value of 20 becomes 10 and 0 becomes 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        THREAD_FACTORY = new NamedThreadFactory("RxSingleScheduler", max, true);
    }

    public static final class Worker extends BaseScheduler.Worker {
        public volatile boolean disposed;
        public final ScheduledExecutorService executor;
        public final CompositeDisposable tasks;

        public Worker(ScheduledExecutorService scheduledExecutorService) {
            this.executor = scheduledExecutorService;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public final Disposable schedule(Runnable runnable, TimeUnit timeUnit) {
            // A disposed worker accepts nothing and returns an empty disposable.
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            PlatformPlugins.onSchedule(runnable);
            WorkerTask workerTask = new WorkerTask(runnable, this.tasks);
            // Added before submission so that disposing the worker also cancels tasks that have
            // not started.
            this.tasks.add(workerTask);
            try {
                workerTask.setFuture(this.executor.submit((Callable) workerTask));
                return workerTask;
            } catch (RejectedExecutionException e) {
                // A rejection disposes the whole worker, so later schedules on it are ignored.
                dispose();
                PlatformPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }

        @Override
        public final void dispose() {
            // Repeated calls have no further effect.
            if (!this.disposed) {
                this.disposed = true;
                this.tasks.dispose();
            }
        }
    }
}
