package unnamed;

/**
 * Tells which AdMob mediation adapter served an ad.
 */
public final class AdapterRegistry {
    public static final AdapterRegistry AdBridge = new AdapterRegistry();

    public boolean isFacebookAdapter(String adapterClassName) {
        return "com.google.ads.mediation.facebook.FacebookMediationAdapter".equals(adapterClassName);
    }
}
