/*
 * Reports an interstitial display failure when run. Kind 0 reads the manager's display listener at
 * run time and passes it the network and message, and any other kind does nothing.
 */
package unnamed;

/**
 * Posted display failure of the interstitial manager (kind 0): tells its display listener.
 */
public final class DisplayFailRunnable implements Runnable {
    private final int kind;
    private final InterstitialAdManager.AdEventHandler handler;
    private final AdNetwork network;
    private final String message;

    public DisplayFailRunnable(int kind, InterstitialAdManager.AdEventHandler handler, AdNetwork network, String message) {
        this.kind = kind;
        this.handler = handler;
        this.network = network;
        this.message = message;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AdDisplayListener listener = handler.manager.displayListener;
                if (listener != null) {
                    // String.valueOf turns a null message into the text "null", so the listener is
                    // never handed null.
                    listener.onIAdDisplayError(network, String.valueOf(message));
                }
                return;
            }
            default:
        }
    }
}
