/* Stand-in for an unidentified library internal (R8-merged; a player that keeps reference ids and
   runs updates on its main-thread executor), written from the first-commit lambda that uses it. */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class Player {

    /** The player's executors; only the main-thread one is used. */
    public static final class ThreadExecutors {
        public final Executor mainThread;

        public ThreadExecutors(Executor mainThread) {
            this.mainThread = mainThread;
        }
    }

    public final ThreadExecutors executors = new ThreadExecutors(new Handler(Looper.getMainLooper())::post);

    /** Raw reference ids by id; touched on the main thread only. */
    public final Map<Long, String> references = new HashMap<>();

    /** Takes a payload posted by SwitchRunnable 23. Nothing in this app reads it back. */
    public void deliver(Payload payload) {
    }
}
