/* Stand-in for an unidentified library internal (R8-merged task-completion helpers), written from the
   dispatcher lambdas that run a job and report its outcome. */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletion {

    /** The failure a job reported, if any. */
    public Exception failure;

    public void fail(Exception e) {
        failure = e;
    }

    /** Receives the outcome of one job. */
    public interface Completer {
    }

    /** Completes its owner's task with the job's outcome. */
    public static final class OwnedCompleter implements Completer {
        public final TaskCompletionSource<Void> owner;

        public OwnedCompleter(TaskCompletionSource<Void> owner) {
            this.owner = owner;
        }
    }

    /** Reports a failed job to outer. */
    public static final class CompleterImpl implements Completer {
        public final TaskCompletion outer;

        public CompleterImpl(TaskCompletion outer) {
            this.outer = outer;
        }
    }
}
