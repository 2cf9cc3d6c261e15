package unnamed;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/**
 * An Audience Network native ad as the Google mediation layer sees it. nativeAdCallback is the
 * mediation callback returned for the loaded ad; it stays null until the ad has loaded.
 */
public final class NativeAdAdapter {
    public MediationNativeAdCallback nativeAdCallback;
}
