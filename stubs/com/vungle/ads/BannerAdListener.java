// Stand-in for the Vungle/Liftoff SDK (com.vungle.ads): the events of a banner.
package com.vungle.ads;

public interface BannerAdListener {
    void onAdLoaded(BaseAd ad);

    void onAdFailedToLoad(BaseAd ad, VungleError error);

    void onAdClicked(BaseAd ad);
}
