// Stand-in for Google Mobile Ads mediation (com.google.android.gms.ads.mediation): a banner loaded by an adapter.
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAd {
    View getView();
}
