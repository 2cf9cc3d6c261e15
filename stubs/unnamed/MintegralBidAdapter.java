/* Stand-in for the Mintegral adapter of Google Mobile Ads: its wrapper of the bidding handler. */
package unnamed;

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;

public class MintegralBidAdapter {
    public MBBidNewInterstitialHandler handler;
}
