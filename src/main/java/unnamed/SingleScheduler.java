/*
 * RxJava scheduler backed by one single-thread scheduled executor that the scheduler and all its
 * workers share, so tasks never run concurrently. Workers track their tasks in a
 * CompositeDisposable, so disposing a worker cancels its pending tasks. Rejected submissions are
 * reported to RxJavaPlugins and return an empty disposable.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    public static final ScheduledExecutorService DISPOSED_EXECUTOR;
    public static final RxThreadFactory THREAD_FACTORY;
    public final AtomicReference<ScheduledExecutorService> executor;

    public SingleScheduler() {
        AtomicReference<ScheduledExecutorService> atomicReference = new AtomicReference<>();
        this.executor = atomicReference;
        boolean enabled = SchedulerSettings.enabled;
        // One core thread, named and prioritised by THREAD_FACTORY.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, THREAD_FACTORY);
        // When SchedulerSettings.enabled is set, the pool is registered in
        // SchedulerSettings.registry under itself.
        if (SchedulerSettings.enabled && (newScheduledThreadPool instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) newScheduledThreadPool;
            SchedulerSettings.registry.put(scheduledThreadPoolExecutor, newScheduledThreadPool);
        }
        // Stores the executor that createWorker and scheduleDirect read.
        atomicReference.lazySet(newScheduledThreadPool);
    }

    @Override
    public final Worker createWorker() {
        // Every worker gets the same executor, so work from all workers shares the one thread.
        return new Worker(this.executor.get());
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        // onSchedule lets RxJavaPlugins hooks wrap the task before it is queued.
        ScheduledDirectTask scheduledRunnable = new ScheduledDirectTask(RxJavaPlugins.onSchedule(runnable));
        try {
            // The future is attached so that disposing the returned task cancels the scheduled
            // run.
            scheduledRunnable.setFuture(this.executor.get().schedule(scheduledRunnable, delay, timeUnit));
            return scheduledRunnable;
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    static {
        // A zero-core pool that is shut down immediately, so it rejects any task.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(0);
        DISPOSED_EXECUTOR = newScheduledThreadPool;
        newScheduledThreadPool.shutdown();
        // The priority comes from the rx2.single-priority system property, default NORM_PRIORITY,
        // clamped to 1..10: a value of 42 gives 10, and 0 gives 1.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.single-priority", Thread.NORM_PRIORITY).intValue()));
        THREAD_FACTORY = new RxThreadFactory("RxSingleScheduler", priority, true);
    }

    public static final class Worker extends Scheduler.Worker {
        public volatile boolean disposed;
        public final ScheduledExecutorService executor;
        public final CompositeDisposable tasks;

        public Worker(ScheduledExecutorService scheduledExecutorService) {
            this.executor = scheduledExecutorService;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            // A disposed worker accepts nothing and returns EmptyDisposable.
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            // Tracked in tasks, so dispose cancels it.
            ScheduledRunnable workerTask = new ScheduledRunnable(RxJavaPlugins.onSchedule(runnable), this.tasks);
            this.tasks.add(workerTask);
            try {
                // The Callable cast selects the Callable overload of schedule.
                workerTask.setFuture(this.executor.schedule((Callable) workerTask, delay, timeUnit));
                return workerTask;
            } catch (RejectedExecutionException e) {
                // A rejection disposes the whole worker, which cancels its other pending tasks.
                dispose();
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }

        @Override
        public final void dispose() {
            // Runs once; later calls do nothing.
            if (!this.disposed) {
                this.disposed = true;
                this.tasks.dispose();
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
