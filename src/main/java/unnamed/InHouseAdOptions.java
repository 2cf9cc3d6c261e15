package unnamed;

/**
 * How an in-house ad is placed: the layouts it is bound into.
 */
public final class InHouseAdOptions {
    public final NativeAdConfig viewBinder;

    public InHouseAdOptions(Builder builder) {
        this.viewBinder = builder.viewBinder;
    }

    public static final class Builder {
        public NativeAdConfig viewBinder;
    }
}
