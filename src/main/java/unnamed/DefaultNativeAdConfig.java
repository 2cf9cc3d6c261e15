package unnamed;

/**
 * A native-ad request that uses the framework's own layouts.
 */
public class DefaultNativeAdConfig extends NativeAdConfig {
    public DefaultNativeAdConfig() {
        this.useCustomLayout = false;
    }
}
