// Stand-in for the in-house ad bridge to the Liftoff (Vungle) SDK: start-up does nothing, so the SDK stays uninitialised.
package com.android.ads.bridge.liftoff;

import android.content.Context;

public final class LiftOffSdk {
    public static int a = 0;

    static void initLiftOffSdk(Context context) {
    }
}
