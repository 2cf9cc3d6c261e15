/*
 * Runs work on the calling thread instead of handing it to a pool. Direct scheduling runs the task
 * at once, or blocks the caller for the delay first, both through the RxJavaPlugins.onSchedule
 * hook. Each worker keeps a priority queue ordered by due time, then by arrival. Whichever call
 * finds the worker idle drains that queue in place; calls that arrive during a drain only add to
 * it and get back a handle that cancels their task. Delayed worker tasks sleep on the draining
 * thread until due.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImmediateScheduler extends Scheduler {

    public static final int DEFAULT_PRIORITY = 0;

    static {
        new ImmediateScheduler();
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new QueueWorker();
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable) {
        RxJavaPlugins.onSchedule(runnable).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        // TimeUnit.sleep does nothing for a zero or negative delay, so such tasks run at once. An
        // interrupt restores the thread's flag, reports the exception and skips the task.
        try {
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(runnable).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    public static final class QueueWorker extends Scheduler.Worker {
        public final PriorityBlockingQueue<TimedTask> queue = new PriorityBlockingQueue<TimedTask>();

        public final AtomicInteger wip = new AtomicInteger();

        public final AtomicInteger counter = new AtomicInteger();

        public volatile boolean disposed;

        @Override
        public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            long startTime = System.currentTimeMillis();
            // The delay is converted to milliseconds with the given unit and added to the current
            // time.
            long execTime = startTime + unit.toMillis(delay);
            ScheduledRunnable sr = new ScheduledRunnable(run, this, execTime);
            return enqueue(sr, execTime);
        }

        @Override
        public final Disposable schedule(Runnable run) {
            // Undelayed tasks are due now and are not wrapped, so they run without any sleep or
            // disposal check of their own.
            return enqueue(run, System.currentTimeMillis());
        }

        @Override
        public final void dispose() {
            disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return disposed;
        }

        public final Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            // The counter gives each task a rising sequence that breaks ties between equal times,
            // keeping arrival order within one millisecond. Past Integer.MAX_VALUE it wraps to
            // negative, and such tasks then sort ahead of older ones with the same time.
            final TimedTask timedTask = new TimedTask(run, execTime, counter.incrementAndGet());
            queue.add(timedTask);
            // The first caller drains the queue on its own thread; later callers get a handle to cancel their task.
            if (wip.getAndIncrement() == 0) {
                // missed counts the enqueue calls this drain has accounted for. Example: A finds
                // wip 0 and drains; B enqueues meanwhile, wip becomes 2, and B returns. A runs
                // both tasks and finds the queue empty. It subtracts 1, leaving 1, loops, finds
                // the queue empty again, and subtracts 1 more to reach 0 before leaving.
                int missed = 1;
                for (;;) {
                    if (disposed) {
                        // Disposal noticed mid-drain drops every queued task, including tasks
                        // other threads added.
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedTask actualTask = queue.poll();
                    if (actualTask == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else {
                        if (!actualTask.disposed) {
                            actualTask.task.run();
                        }
                    }
                }
            }

            // Only calls that did not drain get a cancel handle; by the time the drainer returns,
            // its own task has already run or been dropped.
            return Disposables.fromRunnable(new TaskDisposable(timedTask));
        }

        public final class TaskDisposable implements Runnable {
            public final TimedTask task;

            public TaskDisposable(TimedTask task) {
                this.task = task;
            }

            @Override
            public final void run() {
                // The flag is set first, so a drainer that has already polled this task but not
                // yet started it still skips it.
                task.disposed = true;
                queue.remove(task);
            }
        }
    }

    /**
     * Queue entry ordered by execTime, then by sequence, so the head of the worker's queue is the
     * earliest-due, earliest-added task.
     */
    public static final class TimedTask implements Comparable<TimedTask> {
        public final Runnable task;
        public final int sequence;
        public final long execTime;
        public volatile boolean disposed;

        /**
         * execTime arrives boxed and is unboxed on assignment, so passing null throws
         * NullPointerException.
         */
        public TimedTask(Runnable task, Long execTime, int sequence) {
            this.task = task;
            this.execTime = execTime;
            this.sequence = sequence;
        }

        @Override
        public final int compareTo(TimedTask that) {
            int result = compare(this.execTime, that.execTime);
            if (result == 0) {
                result = compare(this.sequence, that.sequence);
            }
            return result;
        }

        public static int compare(long x, long y) {
            return (x < y) ? -1 : ((x == y) ? 0 : 1);
        }

        public static int compare(int x, int y) {
            return (x < y) ? -1 : ((x == y) ? 0 : 1);
        }
    }

    /**
     * Wraps a delayed worker task so that it waits for its due time on whichever thread drains the
     * queue; tasks queued behind it wait until it finishes.
     */
    public static final class ScheduledRunnable implements Runnable {
        public final Runnable task;
        public final QueueWorker worker;
        public final long execTime;

        public ScheduledRunnable(Runnable task, QueueWorker worker, long execTime) {
            this.task = task;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public final void run() {
            // Checked both before and after sleeping, so disposing the worker during the wait
            // still stops the task.
            if (worker.disposed) {
                return;
            }

            long leaveTime = TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            // A due time already passed, for example from a negative delay, runs without sleeping;
            // with execTime 1500 and now 1200 it sleeps 300 ms.
            if (execTime > leaveTime) {
                try {
                    Thread.sleep(execTime - leaveTime);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(e);
                    return;
                }
            }
            if (worker.disposed) {
                return;
            }
            task.run();
        }
    }
}
