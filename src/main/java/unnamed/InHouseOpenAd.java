/*
 * Wraps one lazily created AdManager: loadAd creates it on first use, starts a background load
 * unless one is running or already done, and routes load results to an optional listener. show
 * replaces the manager's listener with one that forwards display, click, error and dismiss events,
 * so the load listener stops hearing events once show runs. isLoaded gates show.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.ads.AdManager;

/**
 * The in-house ("MAd") full-screen ad used as the app-open fallback.
 */
public final class InHouseOpenAd {
    private AdManager manager;

    public static InHouseOpenAd newInstance() {
        return new InHouseOpenAd();
    }

    public boolean isLoaded() {
        return manager != null && manager.isAdLoaded();
    }

    /**
     * Picks a cached in-house ad in the background; the listener, if any, hears the result.
     */
    public void loadAd(@NonNull Context context, @Nullable AdEventListener listener) {
        if (manager == null) {
            // The manager gets the application context rather than the caller's screen.
            manager = new AdManager(context.getApplicationContext());
        }
        // A second call while a load runs or an ad waits does nothing, and its listener is never
        // installed, so that listener hears nothing.
        if (manager.loading || manager.isAdLoaded()) {
            return;
        }
        manager.listener = new ServiceLocator() {
            @Override
            public void onLoaded() {
                if (listener != null) {
                    listener.onAdLoaded(AdNetwork.MAD);
                }
            }

            @Override
            public void onLoadError(String msg) {
                if (listener != null) {
                    listener.onAdFailed(AdNetwork.MAD, String.valueOf(msg));
                }
            }
        };
        // Set before the task starts, so a call that arrives meanwhile returns early at the check
        // above.
        manager.loading = true;
        try {
            new AdManager.AdLoadTask(manager.context, manager.callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Throwable t) {
            // If starting the task throws, the flag is cleared so a later call can try again, and
            // the message goes to the manager's callback.
            manager.loading = false;
            manager.callback.onError(t.getMessage());
        }
    }

    /**
     * Shows the loaded ad; without one the listener hears a display error and a close.
     */
    public void show(@NonNull Activity activity, @NonNull AdDisplayListener listener) {
        // With nothing loaded, the listener still gets a close after the error, so a caller
        // waiting on the close can move on.
        if (!isLoaded()) {
            listener.onIAdDisplayError(AdNetwork.MAD, "The in-house ad is not loaded");
            listener.onIAdClosed(AdNetwork.MAD);
            return;
        }
        manager.listener = new ServiceLocator() {
            @Override
            public void onDisplayed() {
                listener.onIAdDisplayed(AdNetwork.MAD);
            }

            @Override
            public void onClicked() {
                listener.onIAdClicked(AdNetwork.MAD);
            }

            @Override
            public void onDisplayError(String msg) {
                listener.onIAdDisplayError(AdNetwork.MAD, String.valueOf(msg));
            }

            @Override
            public void onDismissed() {
                listener.onIAdClosed(AdNetwork.MAD);
            }
        };
        manager.showAd();
    }
}
