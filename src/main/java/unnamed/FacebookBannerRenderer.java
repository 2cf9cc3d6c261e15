/*
 * Bridges a Facebook Audience Network banner into Google Mobile Ads mediation, acting as both the
 * mediated banner and the network's ad listener. A successful load hands this object to
 * loadCallback, and onSuccess returns the callback that later click and impression events are
 * reported to. A load error is converted to a Google AdError, logged and passed to onFailure.
 * getView returns adContainer to the mediation layer.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class FacebookBannerRenderer implements MediationBannerAd, AdListener {
    /**
     * Null until onAdLoaded, so clicks and impressions reported before a successful load are
     * dropped.
     */
    public MediationBannerAdCallback adCallback;
    public final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadCallback;
    public FrameLayout adContainer;

    public AdView adView;

    public FacebookBannerRenderer(MediationBannerAdConfiguration adConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback, ViewFinder viewFinder) {
        this.loadCallback = mediationAdLoadCallback;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // One network click is reported as three events, in order: click, opened and left
        // application.
        if (adCallback != null) {
            adCallback.reportAdClicked();
            adCallback.onAdOpened();
            adCallback.onAdLeftApplication();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        adCallback = loadCallback.onSuccess(this);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The network's error is converted once, and the same object is used for the log line and
        // for the failure callback.
        com.google.android.gms.ads.AdError adError = FacebookMediationAdapter.getAdError(error);
        Log.w(FacebookMediationAdapter.TAG, adError.getMessage());
        loadCallback.onFailure(adError);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        if (adCallback != null) {
            adCallback.reportAdImpression();
        }
    }

    @NonNull
    @Override
    public View getView() {
        return adContainer;
    }
}
