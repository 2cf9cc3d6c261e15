package unnamed;

/**
 * Posted load of the interstitial manager: kind 0 reloads (the caller has reset the index to the
 * list start), kind 1 retries with the next network after a failure. Both load from the
 * manager's current index.
 */
public final class ReloadRunnable implements Runnable {
    private final InterstitialAdManager manager;
    private final int kind;

    public ReloadRunnable(InterstitialAdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
                manager.loadNext();
                return;
            default:
        }
    }
}
