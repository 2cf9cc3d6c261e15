// Stand-in for Unity Ads: the base of the SCAR bidding managers. Without the SDK no bid is made.
package com.unity3d.services.ads.gmascar.managers;

public abstract class BiddingBaseManager {

    /** Hands a placement's bidding token on. Nothing bids here, so nothing is sent. */
    public static void b(BiddingBaseManager manager, String token) {
    }
}
