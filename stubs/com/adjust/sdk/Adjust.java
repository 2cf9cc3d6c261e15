// Stand-in for the Adjust SDK (attribution): it records nothing and sends nothing.
package com.adjust.sdk;

import android.content.Context;

public final class Adjust {
    private static boolean enabled = true;

    public static void onCreate(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void setEnabled(boolean enabled) {
        Adjust.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setReferrer(String referrer, Context context) {
    }
}
