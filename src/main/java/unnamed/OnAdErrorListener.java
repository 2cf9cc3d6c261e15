package unnamed;

/**
 * A banner or native listener that only cares about errors (onNAdError).
 */
public abstract class OnAdErrorListener extends NativeAdListener {
}
