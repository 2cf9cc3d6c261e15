/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** A cached response holds until its expiry time. */
public final class CachePredicate implements ValueStream.Predicate<CampaignsResponse> {

    public final CampaignCacheClient client;
    public final int kind;

    public CachePredicate(CampaignCacheClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public boolean test(CampaignsResponse response) {
        return response.expirationEpochTimestampMillis > System.currentTimeMillis();
    }
}
