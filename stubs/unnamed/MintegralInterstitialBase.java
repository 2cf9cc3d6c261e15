/* Stand-in for the Mintegral adapter of Google Mobile Ads: the base of its interstitials, written from its callers. */
package unnamed;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public abstract class MintegralInterstitialBase implements MediationInterstitialAd {
    public final MediationInterstitialAdConfiguration adConfiguration;

    public MintegralInterstitialBase(MediationInterstitialAdConfiguration adConfiguration, MediationAdLoadCallback<MediationInterstitialAd, ?> loadCallback) {
        this.adConfiguration = adConfiguration;
    }
}
