package unnamed;

import android.text.TextUtils;

/**
 * Which networks and unit ids the load limits and impression caps apply to.
 */
public final class UnitIdValidator {
    /** A real outside network; the in-house MAd network is never limited. */
    public static boolean isValid(AdNetwork network) {
        return AdNetwork.isValid(network) && network != AdNetwork.MAD;
    }

    /** A unit id that is set. */
    public static boolean isValid(String unitId) {
        return !TextUtils.isEmpty(unitId) && !TextUtils.isEmpty(unitId.trim());
    }

    /** Impressions and clicks are counted and capped for the same networks. */
    public static boolean isImpressionLimited(AdNetwork network) {
        return isValid(network);
    }
}
