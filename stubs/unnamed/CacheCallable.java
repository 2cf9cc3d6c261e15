/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import java.util.concurrent.Callable;

/** Reads the response the cache client holds in memory (null when none). */
public final class CacheCallable implements Callable<CampaignsResponse> {

    public final CampaignCacheClient client;
    public final int kind;

    public CacheCallable(CampaignCacheClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public CampaignsResponse call() {
        return client.cachedResponse;
    }
}
