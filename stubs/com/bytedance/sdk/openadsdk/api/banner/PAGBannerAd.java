// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): a banner ad. Every load ends in
// onError with "no fill" (code 20001), posted on the main looper.
package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class PAGBannerAd {
    public static void loadAd(String placementId, PAGBannerRequest request, final PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no fill"));
    }

    public abstract View getBannerView();

    public abstract void destroy();
}
