package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AdActivity;
import androidx.fragment.app.FragmentActivity;

/**
 * Runs an action after a random interstitial when the activity can show one, or at once when it
 * can't.
 */
public final class AdInterstitialHelper {

    public final FragmentActivity activity;
    public final Runnable action;

    public AdInterstitialHelper(FragmentActivity activity, Runnable action) {
        this.activity = activity;
        this.action = action;
    }

    /** Shows the ad (or not) on the main thread. */
    public void execute() {
        activity.runOnUiThread(new DispatchRunnable(this, 22));
    }

    /** The action, without an ad or after it. */
    public void showFallback() {
        action.run();
    }

    /** Goes on with the action once the interstitial is over. */
    public final class AdCallback extends AdDisplayListener {
        @Override
        public void onIAdClosed(@NonNull AdNetwork network) {
            showFallback();
        }
    }
}
