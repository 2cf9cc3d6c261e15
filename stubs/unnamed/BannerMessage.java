/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** A banner message with one optional action. */
public final class BannerMessage extends ServiceComponent {

    public final Object action;

    public BannerMessage(String campaignId, Metadata metadata, Object action) {
        super(campaignId, metadata, MessageType.BANNER);
        this.action = action;
    }
}
