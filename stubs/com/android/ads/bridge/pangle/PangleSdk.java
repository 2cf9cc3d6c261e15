// Stand-in for the in-house ad bridge to the Pangle SDK: start-up does nothing, so the SDK stays uninitialised.
package com.android.ads.bridge.pangle;

import android.content.Context;

public final class PangleSdk {
    public static int a = 0;

    static void initPangleSdk(Context context) {
    }
}
