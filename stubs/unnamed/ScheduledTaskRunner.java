/* Stand-in for an unidentified internal, written from DispatchRunnable2 3: posted runnables run only while the
   runner is not stopped and has a condition. */
package unnamed;

public final class ScheduledTaskRunner {
    public boolean stopped;
    public Object condition;
}
