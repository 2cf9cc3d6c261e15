package unnamed;

/**
 * The layout each network's native ad is bound into, for one placement.
 */
public class NativeAdLayoutConfig extends NativeAdConfig {
    public int unifiedLayout;
    public int pangleLayout;
    public int vungleLayout;
    public int madLayout;
    /** Bind every network's ad into the one container. */
    public boolean mergeNative;
    public boolean isMedium;
}
