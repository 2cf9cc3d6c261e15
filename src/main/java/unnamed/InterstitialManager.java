package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/**
 * The interstitial engine as the screens use it: load, then show.
 */
public interface InterstitialManager {
    /** Loads an ad unless one is ready or loading; the listener hears the result. */
    void showInterstitial(Context context, AdEventListener listener);

    /** Shows a ready ad; the listener always ends with onIAdClosed. */
    void showAd(Activity activity, AdDisplayListener listener, boolean checked, List<AdNetwork> list);
}
