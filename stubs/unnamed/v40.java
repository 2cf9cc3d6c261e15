/* Stand-in for Firebase Crashlytics' origin analytics event logger under its R8 name: it logs through the analytics
   connector it was given. */
package unnamed;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class v40 {
    public final AnalyticsConnector connector;

    public v40(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
