package unnamed;

/**
 * A native-ad listener whose callbacks are all optional.
 */
public abstract class NativeAdListenerAdapter extends NativeAdListener {
}
