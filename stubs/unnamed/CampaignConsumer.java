/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/**
 * Kind 0: a cache that fails to read is dropped. Kind 1: a response fetched from the service is
 * written to the cache.
 */
public final class CampaignConsumer implements ValueStream.Consumer<Object> {

    public final Object target;
    public final int kind;

    public CampaignConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) throws Exception {
        if (kind == 0) {
            ((CampaignCacheClient) target).cachedResponse = null;
        } else {
            CampaignCacheClient client = ((CampaignStreamManager) target).cacheClient;
            client.storage.write((CampaignsResponse) value);
            client.cachedResponse = (CampaignsResponse) value;
        }
    }
}
