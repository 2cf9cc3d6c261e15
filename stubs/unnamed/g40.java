/* Stand-in for Firebase Crashlytics' analytics connector listener under its R8 name: analytics messages become
   breadcrumbs once a handler (b) is installed; a is the event logger installed with it. */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class g40 implements AnalyticsConnector.AnalyticsConnectorListener {
    public dn a;
    public ao b;

    @Override
    public final void onMessageTriggered(int id, Bundle extras) {
        ao handler = b;
        if (handler != null && extras != null) {
            handler.e(new bo(extras.getString("name")));
        }
    }
}
