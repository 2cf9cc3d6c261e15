/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import java.util.concurrent.Executor;

/** What the campaign stream is built from. */
public final class CampaignStreamManager {

    public final CampaignCacheClient cacheClient;
    public final ImpressionStorage impressionStorage;
    public final InstallationsClient installations;
    public final Executor executor;
    public final Schedulers schedulers;
    public final TestDeviceHelper testDeviceHelper;

    public CampaignStreamManager(CampaignCacheClient cacheClient, ImpressionStorage impressionStorage, InstallationsClient installations,
            Executor executor, Schedulers schedulers, TestDeviceHelper testDeviceHelper) {
        this.cacheClient = cacheClient;
        this.impressionStorage = impressionStorage;
        this.installations = installations;
        this.executor = executor;
        this.schedulers = schedulers;
        this.testDeviceHelper = testDeviceHelper;
    }

    public static final class Schedulers {
        public final WorkScheduler ioScheduler;

        public Schedulers(WorkScheduler ioScheduler) {
            this.ioScheduler = ioScheduler;
        }
    }

    /** The campaign ids already shown. */
    public static final class ImpressionStorage {
        /**
         * This stub keeps shown ids only in memory, whereas Firebase In-App Messaging keeps its
         * impressions in file storage.
         */
        public final java.util.List<String> shown = new java.util.ArrayList<>();

        public ValueStream<ImpressionList> getAllImpressions() {
            return ValueStream.just(new ImpressionList(new java.util.ArrayList<>(shown)));
        }
    }
}
