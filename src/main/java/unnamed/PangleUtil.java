/*
 * Loads a 320x50 Pangle banner for an ad unit. On success the banner becomes the container's only
 * child and the listener is told; a load error goes to ViewFinder.notifyLoadFailed with the code
 * and message.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

/**
 * Loads Pangle banners into an ad container.
 */
public final class PangleUtil {
    public static PangleUtil newInstance() {
        return new PangleUtil();
    }

    public void addBanner(Context context, final ViewGroup container, AdUnit ad, final AdEventListener listener) {
        // A null AdUnit passes a null unit id to the SDK; the result arrives later through this
        // load listener.
        PAGBannerAd.loadAd(ad != null ? ad.unitId : null, new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new PAGBannerAdLoadListener() {
            @Override
            public void onAdLoaded(PAGBannerAd bannerAd) {
                // Old content is cleared first so the container holds only this banner.
                container.removeAllViews();
                container.addView(bannerAd.getBannerView());
                if (listener != null) {
                    listener.onNAdLoaded(AdNetwork.PANGLE, container, bannerAd);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The error text is built as code, colon, message: code 3 with message "x" gives
                // "3: x".
                ViewFinder.notifyLoadFailed(AdNetwork.PANGLE, false, container, code + ": " + message, listener);
            }
        });
    }
}
