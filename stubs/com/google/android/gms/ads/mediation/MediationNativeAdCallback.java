// Stand-in for Google Mobile Ads mediation (com.google.android.gms.ads.mediation): the events an adapter reports for a loaded native ad.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
