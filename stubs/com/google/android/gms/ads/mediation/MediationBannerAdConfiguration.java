// Stand-in for Google Mobile Ads mediation (com.google.android.gms.ads.mediation): what a banner load through an adapter asks for.
package com.google.android.gms.ads.mediation;

public class MediationBannerAdConfiguration {
}
