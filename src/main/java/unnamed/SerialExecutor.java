/*
 * Chains each submitted Runnable or Callable onto one shared tail Task, so every submission starts
 * only after the previous one has finished. execute instead runs commands directly on the wrapped
 * executor, with no ordering. Access to tail is synchronized on lock.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SerialExecutor implements Executor {

	public final ExecutorService executor;

	public final Object lock = new Object();

	public Task<?> tail = Tasks.forResult(null);

	public SerialExecutor(ExecutorService executorService) {
		executor = executorService;
	}

	@Override
	public final void execute(Runnable command) {
		executor.execute(command);
	}

	public final Task<Void> submit(Runnable r) {
		synchronized (lock) {
			// continueWithTask runs the continuation once the previous tail completes, whether it
			// succeeded or failed, and the result becomes the new tail.
			tail = tail.continueWithTask(executor, new EventDispatcher(Executors.callable(r, Tasks.forResult(null)), 29));

			return (Task<Void>) tail;
		}
	}

	public final Task submitCallable(Callable c) {

		synchronized (lock) {

			tail = tail.continueWithTask(executor, new EventDispatcher(c, 29));

			return tail;
		}
	}
}
