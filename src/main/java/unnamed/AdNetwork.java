package unnamed;

/**
 * The ad networks the ad framework knows, in their config names (priority lists are read with
 * valueOf on these names).
 */
public enum AdNetwork {
    ADM("AdMob"),
    FAN("Facebook"),
    PANGLE("Pangle"),
    UNITY("Unity"),
    LIFTOFF("Liftoff"),
    MAD("MAd"),
    NONE("None"),
    DEFAULT("Default");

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
