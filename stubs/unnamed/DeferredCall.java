/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Kind 11: the service fetch for an impression list once the installation data is there; the
 * campaign service can't be reached from here, so it answers with no campaigns for a day.
 * Kind 12: the impression of a shown message is recorded once the installation id is known.
 */
public final class DeferredCall implements ThrowingFunction<Object, ValueStream<CampaignsResponse>>, OnSuccessListener<Object> {

    public final int kind;
    public final Object target;
    public final Object arg;

    public DeferredCall(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public ValueStream<CampaignsResponse> apply(Object impressions) {
        return ValueStream.just(new CampaignsResponse(new java.util.ArrayList<CampaignsResponse.Campaign>(),
                System.currentTimeMillis() + 24L * 60 * 60 * 1000));
    }

    @Override
    public void onSuccess(Object installationId) {
        MessageDisplayCallbacks callbacks = (MessageDisplayCallbacks) target;
        callbacks.impressions.add(((ServiceComponent) arg).campaignId);
    }
}
