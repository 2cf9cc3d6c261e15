package unnamed;

/**
 * A native or banner request for one ad space: the ad type asked of each network.
 */
public final class NetRequest {
    public enum AdMobAdType { BANNER, NATIVE_BANNER, NATIVE_MEDIUM, NATIVE_LARGE }

    public enum PangleAdType { BANNER, NATIVE_BANNER, NATIVE_MEDIUM, NATIVE_LARGE }

    public enum VungleAdType { BANNER, NATIVE_BANNER, NATIVE_MEDIUM, NATIVE_LARGE }

    public enum HouseAdType { BANNER, NATIVE_BANNER, NATIVE_MEDIUM, NATIVE_LARGE }

    public final AdMobAdType admobType;
    public final PangleAdType pangleType;
    public final VungleAdType vungleType;
    public final HouseAdType houseType;
    /** Told the request's result. */
    public final AdEventListener listener;

    public NetRequest(Builder builder) {
        this.admobType = builder.admobType;
        this.pangleType = builder.pangleType;
        this.vungleType = builder.vungleType;
        this.houseType = builder.houseType;
        this.listener = builder.cause;
    }

    public static final class Builder {
        public AdMobAdType admobType;
        public PangleAdType pangleType;
        public VungleAdType vungleType;
        public HouseAdType houseType;
        /** The listener the request reports to. */
        public AdEventListener cause;
    }
}
