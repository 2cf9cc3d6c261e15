/*
 * Builds plain AdMob requests, turns AdMob errors into text for logs and listeners, and loads an
 * AdMob banner whose outcome reaches an AdEventListener as ADM events.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import android.content.Context;
import android.view.ViewGroup;

/**
 * AdMob requests and error texts of the ad managers.
 */
public final class AdErrors {
    public static AdRequest buildRequest() {
        return new AdRequest.Builder().build();
    }

    public static AdRequest createRequest() {
        return buildRequest();
    }

    /**
     * A null error gives the text "null", so callers can join the result into messages without a
     * check.
     */
    public static String messageOf(AdError error) {
        return error == null ? "null" : error.getMessage();
    }

    /** "code: message (domain)". */
    public static String describe(AdError error) {
        // For example, a null error gives "null" instead of "code: message (domain)".
        if (error == null) {
            return "null";
        }
        return error.getCode() + ": " + error.getMessage() + " (" + error.getDomain() + ")";
    }

    /**
     * Loads an AdMob banner for the ad unit; once loaded it replaces the container's content.
     * Results go to the listener as ADM events.
     */
    public static void loadBanner(Context context, final ViewGroup container, AdUnit ad, final AdEventListener listener) {
        final AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        // A null ad unit leaves the unit id null.
        adView.setAdUnitId(ad != null ? ad.unitId : null);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The old content is cleared only once a banner has loaded, so a failed load
                // leaves the container as it was.
                container.removeAllViews();
                container.addView(adView);
                if (listener != null) {
                    listener.onNAdLoaded(AdNetwork.ADM, container, adView);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // loaded is false here because this reports a failure, and the listener may be
                // null.
                ViewFinder.notifyLoadFailed(AdNetwork.ADM, false, container, messageOf(error), listener);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onNAdClicked(AdNetwork.ADM);
                }
            }
        });
        // The request has no extras set, so loading starts with the builder's defaults.
        adView.loadAd(buildRequest());
    }
}
