/* Stand-in for an internal of AndroidX Room (InvalidationTracker), written from its callers. */
package unnamed;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;

import java.util.Set;

/**
 * Room's multi-instance invalidation client: its observer on the local tracker, and its callback
 * registered with the invalidation service under this database's name.
 */
public final class TableObserver {

    public final InvalidationTracker tracker;
    public InvalidationTracker.Observer observer;
    public IMultiInstanceInvalidationService service;
    public IMultiInstanceInvalidationCallback callback;
    public String name;
    public int clientId;

    public TableObserver(InvalidationTracker tracker) {
        this.tracker = tracker;
    }

    /** The client's observer on the local tracker: sends local changes to the other instances. */
    public final class RemoteObserver extends InvalidationTracker.Observer {

        public RemoteObserver(String... tables) {
            super(tables);
        }

        @Override
        public void onInvalidated(Set<String> tables) {
            IMultiInstanceInvalidationService service = TableObserver.this.service;
            if (service != null) {
                try {
                    service.broadcastInvalidation(clientId, tables.toArray(new String[0]));
                } catch (android.os.RemoteException ignored) {
                }
            }
        }
    }
}
