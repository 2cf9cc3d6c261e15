package unnamed;

/**
 * Tells the rewarded manager's listener that no network could load an ad.
 */
public final class AdFailedTask implements Runnable {
    private final RewardedVideoManager manager;
    private final AdNetwork network;
    private final String message;

    public AdFailedTask(RewardedVideoManager manager, AdNetwork network, String message) {
        this.manager = manager;
        this.network = network;
        this.message = message;
    }

    @Override
    public void run() {
        AdEventListener listener = manager.listener;
        if (listener != null) {
            listener.onAdFailed(network, message);
        }
    }
}
