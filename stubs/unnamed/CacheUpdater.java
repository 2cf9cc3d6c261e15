/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** Keeps a response read from storage in the memory cache. */
public final class CacheUpdater implements ValueStream.Consumer<CampaignsResponse> {

    public final CampaignCacheClient client;
    public final int kind;

    public CacheUpdater(CampaignCacheClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void accept(CampaignsResponse response) {
        client.cachedResponse = response;
    }
}
