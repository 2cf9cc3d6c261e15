/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

/** Keeps the last campaigns response in memory and in a file. */
public final class CampaignCacheClient {

    public final Storage storage;
    public CampaignsResponse cachedResponse;

    public CampaignCacheClient(Storage storage) {
        this.storage = storage;
    }

    public static final class Storage {
        public final File file;

        public Storage(File file) {
            this.file = file;
        }

        /** The stored response; empty when nothing was stored. */
        public CallableStream<CampaignsResponse> read(final CampaignsResponse.Parser parser) {
            return new CallableStream<>(new Callable<CampaignsResponse>() {
                @Override
                public CampaignsResponse call() throws IOException {
                    if (!file.exists()) {
                        return null;
                    }
                    InputStream in = new FileInputStream(file);
                    try {
                        return parser.parse(in);
                    } finally {
                        in.close();
                    }
                }
            });
        }

        public void write(CampaignsResponse response) throws IOException {
            DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
            try {
                // The stub writes its own layout of expiry, count and id/trigger pairs, unlike the
                // protocol-buffer bytes the real storage client writes.
                out.writeLong(response.expirationEpochTimestampMillis);
                out.writeInt(response.campaigns.size());
                for (CampaignsResponse.Campaign campaign : response.campaigns) {
                    out.writeUTF(campaign.id);
                    out.writeUTF(campaign.trigger);
                }
            } finally {
                out.close();
            }
        }
    }
}
