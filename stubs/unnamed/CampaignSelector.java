/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** Lets through the campaigns that the trigger starts. */
public final class CampaignSelector implements ValueStream.Predicate<CampaignsResponse.Campaign> {

    public final CampaignStreamManager manager;
    public final String trigger;
    public final int kind;

    public CampaignSelector(CampaignStreamManager manager, String trigger, int kind) {
        this.manager = manager;
        this.trigger = trigger;
        this.kind = kind;
    }

    @Override
    public boolean test(CampaignsResponse.Campaign campaign) {
        return trigger.equals(campaign.trigger);
    }
}
