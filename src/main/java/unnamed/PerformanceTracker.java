package unnamed;

import java.util.HashMap;

public final class PerformanceTracker {
    /**
     * Tracking starts off, and both maps start empty.
     */
    public boolean enabled = false;
    public final SimpleMap events = new SimpleMap<>();
    public final HashMap timers = new HashMap<>();

    public interface Task {
        void run();
    }
}
