/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import java.util.List;

/** From a response, the first campaign not yet shown that the trigger starts, mapped to its message. */
public final class CampaignFetchHandler implements ThrowingFunction<CampaignsResponse, ValueStream<Object>> {

    public final CampaignStreamManager manager;
    public final String trigger;
    public final CampaignFilter filter;
    public final CampaignSelector selector;
    public final IndexedFunction mapper;

    public CampaignFetchHandler(CampaignStreamManager manager, String trigger, CampaignFilter filter, CampaignSelector selector, IndexedFunction mapper) {
        this.manager = manager;
        this.trigger = trigger;
        this.filter = filter;
        this.selector = selector;
        this.mapper = mapper;
    }

    @Override
    public ValueStream<Object> apply(CampaignsResponse response) {
        List<CampaignsResponse.Campaign> campaigns = response.campaigns;
        for (CampaignsResponse.Campaign campaign : campaigns) {
            if (filter.test(campaign) && selector.test(campaign)) {
                return ValueStream.just(mapper.apply(campaign));
            }
        }
        @SuppressWarnings("unchecked")
        ValueStream<Object> empty = (ValueStream<Object>) (ValueStream<?>) EmptyStream.INSTANCE;
        return empty;
    }
}
