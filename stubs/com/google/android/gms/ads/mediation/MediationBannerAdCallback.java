// Stand-in for Google Mobile Ads mediation (com.google.android.gms.ads.mediation): the events an adapter reports for a loaded banner.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdLeftApplication();
}
