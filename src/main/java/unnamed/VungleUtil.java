/*
 * Builds a Vungle BannerAd for the given unit and starts loading it. A listener moves the loaded
 * banner into the container and reports load, failure and click to the app's listener under
 * LIFTOFF.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BannerAdSize;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

/**
 * Loads Liftoff (Vungle) banners into an ad container.
 */
public final class VungleUtil {
    public void addBanner(Context context, final ViewGroup container, AdUnit ad, final AdEventListener listener) {
        // A null unit passes a null placement id to the SDK.
        final BannerAd bannerAd = new BannerAd(context, ad != null ? ad.unitId : null, BannerAdSize.BANNER);
        bannerAd.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded(BaseAd baseAd) {
                // Clearing the container first leaves only this banner in it, even if addBanner
                // has already filled the container.
                container.removeAllViews();
                container.addView(bannerAd.getBannerView());
                if (listener != null) {
                    listener.onNAdLoaded(AdNetwork.LIFTOFF, container, bannerAd);
                }
            }

            @Override
            public void onAdFailedToLoad(BaseAd baseAd, VungleError error) {
                // Failures go through VungleHelper even when listener is null.
                VungleHelper.notifyFailed(container, error.getErrorMessage(), listener);
            }

            @Override
            public void onAdClicked(BaseAd baseAd) {
                if (listener != null) {
                    listener.onNAdClicked(AdNetwork.LIFTOFF);
                }
            }
        });
        bannerAd.load(null);
    }
}
