package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A screen's handle on the shared interstitial engine.
 */
public final class InterstitialAdDisplay {
    private InterstitialManager manager;

    public InterstitialAdDisplay(@NonNull Activity activity) {
        this.manager = InterstitialAdManager.getInstance(activity);
    }

    /**
     * Starts loading so an ad is ready when the screen asks; reload lets the engine load the
     * next ad after one closes.
     */
    public void preloadInterstitial(@NonNull Activity activity, boolean reload, @Nullable AdEventListener listener) {
        if (manager == null) {
            return;
        }
        ((InterstitialAdManager) manager).reloadEnabled = reload;
        manager.showInterstitial(activity, listener);
    }

    /**
     * Shows the ready ad, or reports a display error and a close at once when none is ready.
     */
    public void showInterstitial(@NonNull Activity activity, @NonNull AdDisplayListener listener) {
        if (manager == null) {
            listener.onIAdDisplayError(AdNetwork.NONE, "Interstitial was destroyed");
            listener.onIAdClosed(AdNetwork.NONE);
            return;
        }
        manager.showAd(activity, listener, true, null);
    }

    /** Lets go of the engine; this handle shows nothing more. */
    public void destroy() {
        manager = null;
    }
}
