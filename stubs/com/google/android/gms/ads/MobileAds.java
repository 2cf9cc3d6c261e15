// Stand-in for Google Mobile Ads (play-services-ads): SDK start-up. The stand-in starts nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
