package unnamed;

/**
 * The ad networks the ad framework knows, in their config names (priority lists are read with
 * valueOf on these names). The loaders switch on ordinal(): 2 ADM, 4 PANGLE, 5 UNITY, 6 LIFTOFF,
 * 8 MAD (SmallBannerLoader, RewardedVideoManager), so the order is fixed.
 */
public enum AdNetwork {
    NONE("None"),
    DEFAULT("Default"),
    ADM("AdMob"),
    FAN("Facebook"),
    PANGLE("Pangle"),
    UNITY("Unity"),
    LIFTOFF("Liftoff"),
    MINTEGRAL("Mintegral"),
    MAD("MAd");

    public final String label;
    public final String displayName;

    AdNetwork(String label) {
        this.label = label;
        this.displayName = label;
    }

    /**
     * A real network: not null, NONE or DEFAULT.
     */
    public static boolean isValid(AdNetwork network) {
        return network != null && network != NONE && network != DEFAULT;
    }

    /**
     * All networks that load on their own, comma-separated, as a priority-list default.
     */
    public static String defaultPriorities() {
        return "ADM,PANGLE,UNITY,LIFTOFF,MAD";
    }
}
