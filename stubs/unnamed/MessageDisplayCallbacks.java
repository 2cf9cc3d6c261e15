/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.Executor;

/** Records what happens to a shown message and tells the listeners. */
public final class MessageDisplayCallbacks {

    public final InstallationsClient installations;
    public final Executor executor;
    public final ListenerRegistry listenerRegistry;
    public final List<String> impressions;

    public MessageDisplayCallbacks(InstallationsClient installations, Executor executor, ListenerRegistry listenerRegistry, List<String> impressions) {
        this.installations = installations;
        this.executor = executor;
        this.listenerRegistry = listenerRegistry;
        this.impressions = impressions;
    }

    /** An action counts when it has somewhere to go. */
    public static boolean isValidAction(Object action) {
        return action != null && !action.toString().isEmpty();
    }

    public void logEvent(ServiceComponent message, String event, boolean conversion) {
        Log.d("FIAM.Headless", event + " " + message.campaignId + (conversion ? " (conversion)" : ""));
    }
}
