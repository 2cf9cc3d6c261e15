/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** The campaigns the service last sent, and until when they hold. */
public final class CampaignsResponse {

    public static final class Campaign {
        public final String id;
        public final String trigger;

        public Campaign(String id, String trigger) {
            this.id = id;
            this.trigger = trigger;
        }
    }

    public interface Parser {
        CampaignsResponse parse(InputStream in) throws IOException;
    }

    public final List<Campaign> campaigns;
    public final long expirationEpochTimestampMillis;

    public CampaignsResponse(List<Campaign> campaigns, long expirationEpochTimestampMillis) {
        this.campaigns = campaigns;
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }

    /** Reads what CampaignCacheClient.Storage.write wrote. */
    public static Parser parser() {
        return new Parser() {
            @Override
            public CampaignsResponse parse(InputStream in) throws IOException {
                DataInputStream data = new DataInputStream(in);
                // The stub reads its own layout, not the protocol buffer the real response parser
                // reads; a truncated file throws EOFException.
                long expiration = data.readLong();
                int count = data.readInt();
                List<Campaign> campaigns = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    campaigns.add(new Campaign(data.readUTF(), data.readUTF()));
                }
                return new CampaignsResponse(campaigns, expiration);
            }
        };
    }
}
