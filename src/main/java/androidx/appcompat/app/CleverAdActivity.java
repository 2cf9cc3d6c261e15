/*
 * Creates the activity's InterstitialAdDisplay and, when isPreloadInterstitial allows it, preloads
 * an interstitial right away. Otherwise it only logs that preloading is off.
 */
package androidx.appcompat.app;

import unnamed.AdLogger;
import unnamed.InterstitialAdDisplay;

public class CleverAdActivity extends BaseAdActivity {

    @Override
    public void initAdInstance() {
        adDisplay = new InterstitialAdDisplay(this);
        if (isPreloadInterstitial()) {
            adDisplay.preloadInterstitial(this, true, null);
        } else {
            AdLogger.log("CleverAdActivity: isPreloadInterstitial=false");
        }
    }
}
