package unnamed;

/**
 * What a native-ad call shows: the layout per network (in-house, AdMob unified, Pangle), whether
 * those custom layouts are used, and the native ad unit when it is enabled.
 */
public class NativeAdConfig {
    public int madLayoutId;
    public int unifiedLayoutId;
    public int pangleLayoutId;
    public boolean useCustomLayout;
    public String nativeAd;
    public boolean enabled;
}
