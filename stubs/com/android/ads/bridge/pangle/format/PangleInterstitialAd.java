// Stand-in for the in-house ad bridge to Pangle interstitials: every load fails (posted on the main looper), so nothing shows.
package com.android.ads.bridge.pangle.format;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import unnamed.AdEventListener;
import unnamed.AdDisplayListener;
import unnamed.AdNetwork;
import unnamed.InterstitialAdBridge;

public class PangleInterstitialAd extends InterstitialAdBridge {
    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(AdNetwork.PANGLE, "No fill"));
    }

    @Override
    public void show(Activity activity, AdDisplayListener listener) {
        listener.onIAdDisplayError(AdNetwork.PANGLE, "Not loaded");
        listener.onIAdClosed(AdNetwork.PANGLE);
    }

    @Override
    public void adDestroy() {
    }
}
