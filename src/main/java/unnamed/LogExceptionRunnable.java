/*
 * Runs a delegate and, if it throws, logs the throwable at SEVERE level along with the delegate's
 * text before rethrowing.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable delegate;

    public LogExceptionRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Throwable t) {
            logger.log(Level.SEVERE, "Exception while executing runnable " + delegate, t);
            Object sentinel = Sentinel.INSTANCE;
            // Runtime exceptions and errors are rethrown unchanged; any other throwable is wrapped
            // in an AssertionError so that it can leave run.
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw new AssertionError(t);
            }
        }
    }

    @Override
    public String toString() {
        return "LogExceptionRunnable(" + delegate + ")";
    }
}
