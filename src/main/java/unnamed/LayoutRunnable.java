package unnamed;

/**
 * R8-merged Runnable: each kind is the body of one posted lambda; callers pick the body by kind.
 */
public final class LayoutRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public LayoutRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // InterstitialAdManager: reload after a Liftoff interstitial closed
                ((InterstitialAdManager) target).loadNext();
                break;
            case 19:
                // Overlay thumbnails failed: the editor is told the list is ready anyway.
                ((com.zaldezo.photosweet.editor.featurefoto.fragment.OverlayFragment) target).notifyTracking(true);
                break;
            case 20:
                // No image for the filter thumbnails: the editor is told the list is ready anyway.
                ((com.zaldezo.photosweet.editor.featurefoto.fragment.PhotoFilterThumbnailTask) target).fragment.notifyTracking(true);
                break;
            default:
                break;
        }
    }
}
