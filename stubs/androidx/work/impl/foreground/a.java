/* Stand-in for AndroidX WorkManager 2.9's SystemForegroundDispatcher under its R8 name: the fields its start-tracking
   runnable reads, written from that caller over the published work-runtime. */
package androidx.work.impl.foreground;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

import unnamed.Job;
import unnamed.WorkConstraintsTracker;

public class a {
    public WorkManagerImpl b;
    public unnamed.WorkManagerImpl.WorkTaskExecutor c;
    public final Object d = new Object();
    /** Foreground work whose constraints are watched, by id, and the job watching each. */
    public final Map<WorkGenerationalId, WorkSpec> g = new HashMap<>();
    public final Map<WorkGenerationalId, Job> h = new HashMap<>();
    public WorkConstraintsTracker i;
}
