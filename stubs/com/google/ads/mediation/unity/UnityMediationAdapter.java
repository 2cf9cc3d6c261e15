// Stand-in for the AdMob Unity Ads mediation adapter: hands Unity's bidding token on as the signal; without a token
// (the Unity stand-in never makes one) the signal request fails.
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

public final class UnityMediationAdapter {

    public static void a(SignalCallbacks callbacks, String token) {
        if (token == null || token.isEmpty()) {
            callbacks.onFailure(new AdError(0, "Unity Ads returned an empty bidding token.", "com.google.ads.mediation.unity"));
        } else {
            callbacks.onSuccess(token);
        }
    }
}
