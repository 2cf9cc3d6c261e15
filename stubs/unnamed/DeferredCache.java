/* Stand-in for an unidentified Firebase internal that wraps a deferred analytics connector, written from its
   caller. */
package unnamed;

import com.google.firebase.inject.Deferred;

public final class DeferredCache {
    public DeferredCache(Deferred<?> deferred) {
    }
}
