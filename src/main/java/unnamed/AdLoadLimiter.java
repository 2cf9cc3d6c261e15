package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds back a network/unit key that failed to load: it may load again once the reload delay for
 * its number of failures in a row has passed. A successful load removes the key from failures.
 */
public class AdLoadLimiter {
    /** Failed keys, shared by all limiters (also read as failedKeys). */
    public static final Map<String, Failure> failures = new ConcurrentHashMap<>();
    public static final Map<String, Failure> failedKeys = failures;

    public static final class Failure {
        public int count;
        public long time;
    }

    /** Waits one more minute for each failure in a row. */
    public long getReloadDelay(int attempt) {
        return attempt * 60_000L;
    }

    public boolean shouldReload(int attempt) {
        return true;
    }

    public boolean canLoad(AdNetwork network, String key) {
        Failure failure = key != null ? failures.get(key) : null;
        if (failure == null) {
            return true;
        }
        return shouldReload(failure.count) && System.currentTimeMillis() - failure.time >= getReloadDelay(failure.count);
    }

    public void onFailed(AdNetwork network, String key) {
        if (key == null) {
            return;
        }
        Failure failure = failures.get(key);
        if (failure == null) {
            failure = new Failure();
            failures.put(key, failure);
        }
        failure.count++;
        failure.time = System.currentTimeMillis();
    }

    public boolean allow(AdNetwork network, String key) {
        return canLoad(network, key);
    }

    public void recordFailure(AdNetwork network, String key) {
        onFailed(network, key);
    }

    public void markFailed(AdNetwork network, String key) {
        onFailed(network, key);
    }
}
