/*
 * addBanner checks for an Activity, builds a 320x50 BannerView for the ad's unit id and starts its
 * load. The result comes later through the listener: on success it puts the banner alone in the
 * container and reports it, it reports clicks, and it sends failures to
 * ViewFinder.notifyLoadFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Loads Unity Ads banners into an ad container. Unity banners need an Activity.
 */
public final class UnityBannerUtil {
    public void addBanner(Context context, final ViewGroup container, AdUnit ad, final AdEventListener listener) {
        // Without an Activity no BannerView is made, and the failure takes the same path as an SDK
        // load error.
        if (!(context instanceof Activity)) {
            ViewFinder.notifyLoadFailed(AdNetwork.UNITY, false, container, "Unity banner needs an Activity", listener);
            return;
        }
        // A null ad passes a null unit id on to the SDK.
        BannerView bannerView = new BannerView((Activity) context, ad != null ? ad.unitId : null, new UnityBannerSize(320, 50));
        bannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView view) {
                // Clearing first leaves this banner as the container's only child.
                container.removeAllViews();
                container.addView(view);
                if (listener != null) {
                    listener.onNAdLoaded(AdNetwork.UNITY, container, view);
                }
            }

            @Override
            public void onBannerClick(BannerView view) {
                if (listener != null) {
                    listener.onNAdClicked(AdNetwork.UNITY);
                }
            }

            @Override
            public void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo) {
                ViewFinder.notifyLoadFailed(AdNetwork.UNITY, false, container, errorInfo.errorMessage, listener);
            }
        });
        bannerView.load();
    }
}
