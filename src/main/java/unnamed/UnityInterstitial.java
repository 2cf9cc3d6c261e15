package unnamed;

import android.app.Activity;

/**
 * A Unity Ads interstitial behind the in-house Unity bridge, created by reflection so the app runs
 * without the bridge.
 */
public abstract class UnityInterstitial {
    private static final String CLASS_NAME = "com.android.ads.bridge.unity.format.UnityInterstitialAd";

    public abstract boolean isLoaded();

    public abstract void loadAd(AdEventListener listener);

    public abstract void show(Activity activity, AdDisplayListener listener);

    /** Whether the Unity Ads SDK is present and initialised. */
    public static boolean isInitSuccess() {
        try {
            Object result = Class.forName("com.unity3d.ads.UnityAds").getMethod("isInitialized").invoke(null);
            return result instanceof Boolean && (Boolean) result;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Null when the bridge is missing or cannot be built. */
    public static UnityInterstitial newInstance() {
        try {
            return (UnityInterstitial) Class.forName(CLASS_NAME).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
