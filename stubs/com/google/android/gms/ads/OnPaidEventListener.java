// Stand-in for Google Mobile Ads (play-services-ads): told the revenue of a shown ad. The stand-in
// shows none, so it is never called.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
