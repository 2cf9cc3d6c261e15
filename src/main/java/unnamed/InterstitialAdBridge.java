/*
 * Abstract interstitial-ad contract for loading, checking, showing and destroying an ad, with a
 * factory that builds the Pangle implementation by reflection when AdUtils reports it available.
 */
package unnamed;

import android.app.Activity;

import com.android.ads.bridge.pangle.format.PangleInterstitialAd;

public abstract class InterstitialAdBridge {

    public abstract boolean isLoaded();

    public abstract void loadAd(AdEventListener listener);

    public abstract void show(Activity activity, AdDisplayListener listener);

    public abstract void adDestroy();

    /**
     * Returns null when Pangle is unavailable or reflection fails; the class lock serializes
     * calls, but nothing is cached, so each call builds a new instance.
     */
    public static InterstitialAdBridge newInstance() {
        synchronized (InterstitialAdBridge.class) {
            if (AdUtils.isPangleAvailable()) {
                try {
                    return (InterstitialAdBridge) PangleInterstitialAd.class.getDeclaredConstructor().newInstance();
                } catch (Throwable ignored) {
                }
            }
            return null;
        }
    }
}
