package unnamed;

/**
 * Size of a native ad placed from the cached ads.
 */
public enum NativeAdSize {
    NATIVE_MEDIUM,
    NATIVE_LARGE
}
