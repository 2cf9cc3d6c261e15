// Stand-in for the Vungle/Liftoff SDK (com.vungle.ads): a banner ad. Every load ends in
// onAdFailedToLoad with "no fill", posted on the main looper.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class BannerAd extends BaseAd {
    private BannerAdListener adListener;

    public BannerAd(Context context, String placementId, BannerAdSize size) {
        super(placementId);
    }

    public void setAdListener(BannerAdListener adListener) {
        this.adListener = adListener;
    }

    public void load(String adMarkup) {
        final BannerAdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(this, new VungleError(10001, "No fill")));
        }
    }

    public View getBannerView() {
        return null;
    }

    public void finishAd() {
    }
}
