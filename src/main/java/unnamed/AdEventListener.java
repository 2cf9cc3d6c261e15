package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callbacks of an ad request: load results of full-screen ads (onAd*) and of native or banner
 * ads placed in a container (onNAd*). Each one is optional. The placement id names the slot the
 * request was made for.
 */
public abstract class AdEventListener {
    private String placementId;

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void onAdLoaded(@NonNull AdNetwork network) {
    }

    public void onAdFailed(@NonNull AdNetwork network, @NonNull String msg) {
    }

    public void onNAdClicked(@NonNull AdNetwork network) {
    }

    public void onNAdError(@NonNull AdNetwork network, @Nullable ViewGroup container, @Nullable String message) {
    }

    public void onNAdLoaded(@NonNull AdNetwork network, @NonNull ViewGroup container, @NonNull Object ad) {
    }
}
