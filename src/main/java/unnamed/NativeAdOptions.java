package unnamed;

/**
 * Options of a native-ad call with the framework's own layouts.
 */
public class NativeAdOptions extends AdOptions {
}
