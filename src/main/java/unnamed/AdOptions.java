package unnamed;

/**
 * Options of a native-ad call, as the screens build them.
 */
public class AdOptions extends NativeAdConfig {
}
