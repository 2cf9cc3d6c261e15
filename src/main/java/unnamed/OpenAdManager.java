/*
 * Keeps one AdMob app-open ad. loadAd fetches it unless a load is running or a fresh ad is held,
 * and records when it arrived. showAd plays it with a callback that forwards show, click, failure
 * and close to the display listener. A dismissed, failed or stale ad is dropped, so the next
 * loadAd fetches anew. Load results go to the optional AdEventListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The AdMob app-open ad shared by all screens: one load at a time, and a loaded ad is used for at
 * most four hours.
 */
public final class OpenAdManager {
    /**
     * Four hours in milliseconds: 4 × 60 × 60 × 1000 = 14,400,000.
     */
    private static final long AD_LIFETIME = 4 * 60 * 60 * 1000L;

    public static volatile OpenAdManager instance;

    /** The app-open ad unit id. */
    public String unitId = "";
    private AppOpenAd appOpenAd;
    private long loadTime;
    private boolean loading;

    public boolean isAdAvailable() {
        return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_LIFETIME;
    }

    public void loadAd(@NonNull Context context, @Nullable AdEventListener listener) {
        // An expired ad does not block this: isAdAvailable is then false, and a new load replaces
        // it.
        if (loading || isAdAvailable()) {
            return;
        }
        // Set before the request so that calls made while it is pending return early; both load
        // callbacks reset it.
        loading = true;
        AppOpenAd.load(context, unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                loading = false;
                appOpenAd = ad;
                loadTime = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAdLoaded(AdNetwork.ADM);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loading = false;
                if (listener != null) {
                    listener.onAdFailed(AdNetwork.ADM, AdErrors.messageOf(loadAdError));
                }
            }
        });
    }

    /**
     * Shows the ready ad; without one the listener hears a display error and a close.
     */
    public void showAd(@NonNull Activity activity, @NonNull AdDisplayListener listener) {
        AppOpenAd ad = appOpenAd;
        // ad == null covers an ad never loaded or already used. The age check covers one loaded
        // more than four hours ago; for example, one loaded five hours earlier is dropped here.
        if (ad == null || !isAdAvailable()) {
            appOpenAd = null;
            listener.onIAdDisplayError(AdNetwork.ADM, "The app open ad is not ready");
            listener.onIAdClosed(AdNetwork.ADM);
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                listener.onIAdDisplayed(AdNetwork.ADM);
            }

            @Override
            public void onAdClicked() {
                listener.onIAdClicked(AdNetwork.ADM);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                listener.onIAdDisplayError(AdNetwork.ADM, AdErrors.describe(adError));
                listener.onIAdClosed(AdNetwork.ADM);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing after dismissal means an ad is shown at most once.
                appOpenAd = null;
                listener.onIAdClosed(AdNetwork.ADM);
            }
        });
        ad.show(activity);
    }
}
