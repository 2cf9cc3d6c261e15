/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The campaign impressions already shown on this device. */
public final class ImpressionList {

    private static final ImpressionList DEFAULT = new ImpressionList(Collections.<String>emptyList());

    public final List<String> campaignIds;

    public ImpressionList(List<String> campaignIds) {
        this.campaignIds = campaignIds;
    }

    public static ImpressionList getDefaultInstance() {
        return DEFAULT;
    }
}
