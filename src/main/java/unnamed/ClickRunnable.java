package unnamed;

/**
 * Posted display event of the interstitial manager: kind 0 tells its display listener of a click,
 * kind 1 that the ad is on screen.
 */
public final class ClickRunnable implements Runnable {
    private final InterstitialAdManager.LoadEventHandler handler;
    private final AdNetwork network;
    private final int kind;

    public ClickRunnable(InterstitialAdManager.LoadEventHandler handler, AdNetwork network, int kind) {
        this.handler = handler;
        this.network = network;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdDisplayListener listener = handler.manager.displayListener;
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 0:
                listener.onIAdClicked(network);
                return;
            case 1:
                listener.onIAdDisplayed(network);
                return;
            default:
        }
    }
}
