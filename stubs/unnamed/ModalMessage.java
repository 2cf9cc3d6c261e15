/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** A modal message with one optional action. */
public final class ModalMessage extends ServiceComponent {

    public final Object action;

    public ModalMessage(String campaignId, Metadata metadata, Object action) {
        super(campaignId, metadata, MessageType.MODAL);
        this.action = action;
    }
}
