// Stand-in for the in-house ad bridge to the Mintegral (MBridge) SDK: the consent setters do nothing.
package com.android.ads.bridge.mbridge;

import android.content.Context;

public final class MBridgeSdk {
    public static int initState = 0;

    static void setConsentMBridge(Context context) {
    }

    static void setDoNotTrackStatusMBridge(Context context) {
    }
}
