package unnamed;

/**
 * One banner/native load handed to BaseAdLoader.loadAd: what to load and who hears the result.
 */
public final class AdLoadRequest {
    public final Config config;

    public AdLoadRequest(AdUnit ad, AdEventListener listener) {
        this.config = new Config(ad, listener);
    }

    public static final class Config {
        public final AdUnit ad;
        public final AdEventListener listener;

        public Config(AdUnit ad, AdEventListener listener) {
            this.ad = ad;
            this.listener = listener;
        }
    }
}
