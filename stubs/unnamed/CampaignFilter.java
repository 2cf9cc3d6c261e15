/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** Lets through the campaigns not yet shown. */
public final class CampaignFilter implements ValueStream.Predicate<CampaignsResponse.Campaign> {

    public final CampaignStreamManager manager;

    public CampaignFilter(CampaignStreamManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean test(CampaignsResponse.Campaign campaign) {
        return !manager.impressionStorage.shown.contains(campaign.id);
    }
}
