/* Stand-in for Firebase datatransport's WorkInitializer under its R8 name (its store and scheduler are private in
   the published class): every active context gets a scheduled upload. */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class dy3 {
    public final EventStore b;
    public final WorkScheduler c;

    public dy3(EventStore store, WorkScheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }
}
