/*
 * Implements WorkManager's TaskExecutor over a caller-supplied ExecutorService. Task-thread work
 * and the coroutine dispatcher both go through one SerialExecutorImpl, so they share a single
 * queue. Main-thread work goes through MainThreadExecutor to a Handler on the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs tasks on a serial background executor and posts to the main thread.
 */

public final class TaskExecutor implements androidx.work.impl.utils.taskexecutor.TaskExecutor {

    public final SerialExecutorImpl serialExecutor;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainThreadExecutor mainExecutor = new MainThreadExecutor(this);
    public final TaskCoroutineDispatcher coroutineDispatcher;

    public TaskExecutor(@NonNull ExecutorService backgroundExecutorService) {
        // The service is wrapped rather than used directly; SerialExecutorImpl hands it one task
        // at a time, in submission order.
        serialExecutor = new SerialExecutorImpl(backgroundExecutorService);
        coroutineDispatcher = new TaskCoroutineDispatcher(serialExecutor);
    }

    @Override
    @NonNull
    public final MainThreadExecutor getMainThreadExecutor() {
        return mainExecutor;
    }

    @NonNull
    public final TaskCoroutineDispatcher getCoroutineDispatcher() {
        return coroutineDispatcher;
    }

    @Override
    @NonNull
    public final SerialExecutorImpl getSerialTaskExecutor() {
        return serialExecutor;
    }

    @Override
    public final void executeOnTaskThread(Runnable runnable) {
        serialExecutor.execute(runnable);
    }

    /**
     * Utility class for running things on the main thread.
     */

    public static final class MainThreadExecutor implements Executor {
        public final TaskExecutor taskExecutor;

        public MainThreadExecutor(TaskExecutor taskExecutor) {
            this.taskExecutor = taskExecutor;
        }

        @Override
        public final void execute(@NonNull Runnable command) {
            // post only queues the command, so it runs later on the main thread even when execute
            // is called from the main thread.
            taskExecutor.mainHandler.post(command);
        }
    }
}
