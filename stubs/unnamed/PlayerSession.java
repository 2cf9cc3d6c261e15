/* Stand-in for an unidentified ExoPlayer-like internal as TaskRunnable2 case 11 uses it: a request flag and the step
   that serves it. */
package unnamed;

public abstract class PlayerSession {
    public boolean requested;

    public abstract void process();
}
