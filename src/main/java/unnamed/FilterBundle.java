/*
 * Pairs a bundle configuration with a DeferredCache that the constructor builds once around the
 * deferred analytics connector.
 */
package unnamed;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;

public final class FilterBundle {
    public final DeferredCache cache;
    public final BundleConfig config;

    public FilterBundle(Deferred<AnalyticsConnector> deferred, BundleConfig config) {
        this.cache = new DeferredCache(deferred);
        this.config = config;
    }
}
