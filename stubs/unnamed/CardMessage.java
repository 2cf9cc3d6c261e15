/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** A card message: two optional actions. */
public final class CardMessage extends ServiceComponent {

    public final Object primaryAction;
    public final Object secondaryAction;

    public CardMessage(String campaignId, Metadata metadata, Object primaryAction, Object secondaryAction) {
        super(campaignId, metadata, MessageType.CARD);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
