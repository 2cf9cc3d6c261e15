// Stand-in for the in-house ad bridge to Unity ads served through AdMob mediation: no Unity ad or adapter is ever present.
package com.android.ads.bridge.unity;

import android.view.View;

import unnamed.AdBridgeLoader;

public class UnityAdBridge extends AdBridgeLoader {
    @Override
    public void adDestroy(Object ad) {
    }

    @Override
    public boolean hasAdView(View view) {
        return false;
    }

    @Override
    public boolean isUnityAdapter(String adapterName) {
        return false;
    }
}
