/* Stand-in for the Mintegral SDK's bidding interstitial; nothing loads, so showing does nothing. */
package com.mbridge.msdk.newinterstitial.out;

public class MBBidNewInterstitialHandler {
    public void playVideoMute(int muteMode) {
    }

    public void showFromBid() {
    }
}
