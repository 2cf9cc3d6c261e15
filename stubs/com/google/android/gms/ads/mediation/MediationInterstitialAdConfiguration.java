/* Stand-in for Google Mobile Ads mediation (com.google.android.gms.ads.mediation): what an interstitial load through an adapter asks for. */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public class MediationInterstitialAdConfiguration {
    private final Bundle mediationExtras = new Bundle();

    public Bundle getMediationExtras() {
        return mediationExtras;
    }
}
