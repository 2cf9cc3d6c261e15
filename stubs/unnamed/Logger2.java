/* Stand-in for an internal of AndroidX WorkManager, written from its callers. */
package unnamed;

import android.util.Log;

/** WorkManager's logger; the logcat one logs from its level up. */
public abstract class Logger2 {

    private static volatile Logger2 instance;

    public static Logger2 get() {
        if (instance == null) {
            instance = new LogcatLogger(Log.INFO);
        }
        return instance;
    }

    public abstract void debug(String tag, String message);

    public abstract void warn(String tag, String message);

    public static final class LogcatLogger extends Logger2 {
        public final int loggingLevel;

        public LogcatLogger(int loggingLevel) {
            this.loggingLevel = loggingLevel;
        }

        @Override
        public void debug(String tag, String message) {
            if (loggingLevel <= Log.DEBUG) {
                Log.d(tag, message);
            }
        }

        @Override
        public void warn(String tag, String message) {
            if (loggingLevel <= Log.WARN) {
                Log.w(tag, message);
            }
        }
    }
}
