package unnamed;

/**
 * Display callbacks of an app-open ad.
 */
public abstract class FullScreenAdListener extends AdDisplayListener {
}
