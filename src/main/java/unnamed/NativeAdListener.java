package unnamed;

/**
 * The listener the screens hand to the native-ad calls: AdEventListener's onNAd* callbacks
 * (error, loaded, clicked) for an ad placed in a container.
 */
public abstract class NativeAdListener extends AdEventListener {
}
