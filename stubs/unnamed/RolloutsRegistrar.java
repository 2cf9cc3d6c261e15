/* Stand-in for an internal of Firebase Remote Config (its rollouts registrar), written from its callers. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the subscribers that hear of Remote Config rollouts. */
public final class RolloutsRegistrar {

    public final List<RolloutsSubscriber> subscribers = new ArrayList<>();

    public void register(RolloutsSubscriber subscriber) {
        subscribers.add(subscriber);
    }
}
