/*
 * Receives AdMob's paid event for one interstitial and, only when AdConfig.debug is set, logs the
 * reported value and its currency code.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Logs the revenue AdMob reports for a shown interstitial.
 */
public final class PaidEventListener implements OnPaidEventListener {
    private final InterstitialAd ad;

    public PaidEventListener(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        if (AdConfig.debug) {
            // The value is in micros of the currency: 1500000 micros is 1.5 units.
            AdLogger.log("ADM, Interstitial paid: " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
        }
    }
}
