package unnamed;

import android.view.ViewGroup;

public final class VungleHelper {
    public static final VungleUtil util = new VungleUtil();

    /**
     * Reports a load failure for the LIFTOFF (Vungle) network.
     */
    public static void notifyFailed(ViewGroup viewGroup, String message, AdEventListener adListener) {
        ViewFinder.notifyLoadFailed(AdNetwork.LIFTOFF, false, viewGroup, message, adListener);
    }
}
