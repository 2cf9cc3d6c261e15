// Stand-in for the in-house ad bridge to the Unity Ads SDK: start-up does nothing, so the SDK stays uninitialised.
package com.android.ads.bridge.unity;

import android.content.Context;

public final class UnitySdk {
    public static int a = 0;

    static void initUnitySdk(Context context) {
    }
}
