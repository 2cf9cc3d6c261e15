/* Stand-in for Google Mobile Ads mediation (com.google.android.gms.ads.mediation): an interstitial loaded by an adapter. */
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}
