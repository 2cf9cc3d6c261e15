/*
 * Shows a bid-loaded Mintegral interstitial: showAd reads the mute_audio mediation extra, applies
 * the matching mute mode to the adapter's handler, then shows the ad from the bid.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;

public final class MintegralBidInterstitialAd extends MintegralInterstitialBase {

    public MintegralBidAdapter bidAdapter;

    protected MintegralBidInterstitialAd() {
        super(null, null);
    }

    @Override
    public final void showAd(@NonNull Context context) {

        Bundle mediationExtras = adConfiguration.getMediationExtras();
        int flag = MintegralUtils.flag;
        boolean muteAudio = mediationExtras.getBoolean("mute_audio");
        // bidAdapter is read without a null check, so it must be set before showAd; a null handler
        // only skips that step.
        MintegralBidAdapter adapter = this.bidAdapter;
        // A true mute_audio gives mode 1; false or a missing key gives 2, since Bundle.getBoolean
        // returns false for an absent key.
        int muteMode = muteAudio ? 1 : 2;
        MBBidNewInterstitialHandler handler = adapter.handler;
        if (handler != null) {
            handler.playVideoMute(muteMode);
        }

        MBBidNewInterstitialHandler showHandler = this.bidAdapter.handler;
        if (showHandler != null) {
            showHandler.showFromBid();
        }
    }

}
