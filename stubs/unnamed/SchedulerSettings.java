/* Stand-in for an internal of RxJava 2 (its scheduler pool factory's purge switch and executor record; the record is package-private there), written from its callers. */
package unnamed;

import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Whether new executors are recorded, and the record of them. */
public final class SchedulerSettings {
    public static final boolean enabled = SchedulerPoolFactory.PURGE_ENABLED;
    public static final Map<ScheduledThreadPoolExecutor, Object> registry = new ConcurrentHashMap<>();
}
