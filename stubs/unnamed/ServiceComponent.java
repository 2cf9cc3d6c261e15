/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

/** A message the campaign service sent, as the display callbacks see it. */
public class ServiceComponent {

    public enum MessageType { UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD }

    public static final class Metadata {
        public final boolean isTestMessage;

        public Metadata(boolean isTestMessage) {
            this.isTestMessage = isTestMessage;
        }
    }

    public final String campaignId;
    public final Metadata metadata;
    public final MessageType messageType;

    public ServiceComponent(String campaignId, Metadata metadata, MessageType messageType) {
        this.campaignId = campaignId;
        this.metadata = metadata;
        this.messageType = messageType;
    }
}
