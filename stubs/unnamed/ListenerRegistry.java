/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** The registered message listeners, each called on the registry's executor. */
public final class ListenerRegistry {

    public final Map<Object, Holder> listeners = new ConcurrentHashMap<>();
    public final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    public static final class Holder {
        public final Object listener;

        public Holder(Object listener) {
            this.listener = listener;
        }
    }
}
