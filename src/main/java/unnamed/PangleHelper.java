/*
 * Holds one network utility created at class load and reports load failures tagged with the PANGLE
 * network.
 */
package unnamed;

import android.view.ViewGroup;

public final class PangleHelper {
    public static final PangleUtil util;

    static {
        util = PangleUtil.newInstance();
    }

    public static void notifyFailed(ViewGroup viewGroup, String message, BaseAdLoader.AdListenerImpl adListener) {
        ViewFinder.notifyLoadFailed(AdNetwork.PANGLE, false, viewGroup, message, adListener);
    }
}
