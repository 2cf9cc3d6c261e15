package unnamed;

import androidx.annotation.NonNull;

/**
 * Display callbacks of a full-screen ad; each one is optional.
 */
public abstract class AdDisplayListener {
    public void onIAdDisplayed(@NonNull AdNetwork network) {
    }

    public void onIAdDisplayError(@NonNull AdNetwork network, @NonNull String msg) {
    }

    public void onIAdClicked(@NonNull AdNetwork network) {
    }

    public void onIAdClosed(@NonNull AdNetwork network) {
    }

    /**
     * Whether the manager may load the next ad after this one closes.
     */
    public boolean canReload() {
        return true;
    }
}
