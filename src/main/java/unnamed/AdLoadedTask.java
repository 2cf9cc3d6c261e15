/*
 * Posts the "ad loaded" result of the rewarded manager as a Runnable, so onAdLoaded runs on
 * whatever thread runs the task.
 */
package unnamed;

/**
 * Tells the rewarded manager's listener that an ad loaded.
 */
public final class AdLoadedTask implements Runnable {
    private final RewardedVideoManager manager;
    private final AdNetwork network;

    public AdLoadedTask(RewardedVideoManager manager, AdNetwork network) {
        this.manager = manager;
        this.network = network;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, not when it was made, so a listener changed or
        // cleared in between is the one used.
        AdEventListener listener = manager.listener;
        if (listener != null) {
            listener.onAdLoaded(network);
        }
    }
}
