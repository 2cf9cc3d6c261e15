package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Settings of the ad framework (unit ids, daily caps, consent gate, debug flags) and its
 * failure reporting to a request's listener.
 */
public final class AdConfig {
    public static boolean DEBUG = false;
    public static boolean debug = false;
    public static boolean debugEnabled = false;

    public static String admobUnitId = "";
    public static String pangleUnitId = "";
    public static String unityUnitId = "";
    public static String liftoffUnitId = "";

    /** Daily caps; 0 or less means no cap. */
    public static int maxImpressions = 0;
    public static int maxClicks = 0;
    public static int maxLoadCount = 0;

    public static boolean consentGateEnabled = false;
    public static int consentShowLimit = 0;

    /** Prefix of the hashed preference keys. */
    public static String keyPrefix = "";

    /**
     * The config value stored under a numbered key; null when none was stored.
     */
    public static String getKey(int id, Context context) {
        return AdLogger.getString(context, String.valueOf(id), null);
    }

    public static void bindPlacementId(AdEventListener listener, String placementId) {
        if (listener != null) {
            listener.setPlacementId(placementId);
        }
    }

    /**
     * Reports a request that ends without an ad (loaded false): logs it and posts onNAdError to
     * the listener on the main thread.
     */
    public static void notifyAdResult(AdNetwork network, boolean loaded, ViewGroup container, String message, AdEventListener listener) {
        if (loaded) {
            return;
        }
        if (debug) {
            AdLogger.warn(network.name() + ": " + message);
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNAdError(network, container, message));
        }
    }

    public static void notifyAdError(AdNetwork network, boolean loaded, ViewGroup container, String message, AdEventListener listener) {
        notifyAdResult(network, loaded, container, message, listener);
    }
}
