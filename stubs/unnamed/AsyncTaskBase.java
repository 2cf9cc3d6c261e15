/* Stand-in for an internal of the IAB OM SDK (com.iab.omid): its background task, written from its callers. */
package unnamed;

import android.os.AsyncTask;

import java.util.Collection;

public abstract class AsyncTaskBase extends AsyncTask<Object, Void, String> {
    public final Collection<String> tags;
    public final Object payload;
    public final long timestamp;

    public AsyncTaskBase(Object listener, Collection<String> tags, Object payload, long timestamp) {
        this.tags = tags;
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
