/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** A imageonly message with one optional action. */
public final class ImageOnlyMessage extends ServiceComponent {

    public final Object action;

    public ImageOnlyMessage(String campaignId, Metadata metadata, Object action) {
        super(campaignId, metadata, MessageType.IMAGE_ONLY);
        this.action = action;
    }
}
