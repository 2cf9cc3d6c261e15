/*
 * Holds an enabled flag, which starts false, plus a set of events and a map of timers.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class PerformanceTracker {
    public boolean enabled = false;
    public final ArraySet events = new ArraySet<>();
    public final HashMap timers = new HashMap<>();

    public interface Task {
        void run();
    }
}
