package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * A Liftoff (Vungle) interstitial behind the in-house Liftoff bridge, created by reflection so the
 * app runs without the bridge.
 */
public abstract class VungleInterstitial {
    private static final String CLASS_NAME = "com.android.ads.bridge.liftoff.format.VungleInterstitialAd";

    public abstract boolean isLoaded();

    public abstract void loadAd(Context context, AdEventListener listener);

    public abstract void show(Activity activity, AdDisplayListener listener);

    /** Null when the bridge is missing or cannot be built. */
    public static VungleInterstitial newInstance() {
        try {
            return (VungleInterstitial) Class.forName(CLASS_NAME).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
