/* Stand-in for an unidentified internal, written from DispatchRunnable2 12: posted runnables are skipped once
   the runner is cancelled. */
package unnamed;

public final class GuardedTaskRunner {
    public boolean cancelled;
}
