/*
 * Reports an interstitial load failure when run. Kind 0 gets the manager through the load handler
 * and reports the network and message to the current load listener, then sets that listener to
 * null so it hears no later failures. Other kinds do nothing.
 */
package unnamed;

/**
 * Posted load failure of the interstitial manager (kind 0): tells the load listener once and
 * clears it.
 */
public final class FailureRunnable implements Runnable {
    private final int kind;
    private final Object target;
    private final AdNetwork network;
    private final String message;

    public FailureRunnable(int kind, Object target, AdNetwork network, String message) {
        this.kind = kind;
        this.target = target;
        this.network = network;
        this.message = message;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                InterstitialAdManager manager = ((InterstitialAdManager.LoadEventHandler) target).manager;
                AdEventListener listener = manager.loadListener;
                if (listener != null) {
                    try {
                        listener.onAdFailed(network, message);
                        // The listener is cleared only after the callback returns. If the callback
                        // throws, the error is swallowed and the listener stays set.
                        manager.loadListener = null;
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            default:
        }
    }
}
