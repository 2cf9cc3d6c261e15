package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the app's consent information (one per process) and shows the consent form.
 */
public final class AdConsentManager {
    private static volatile AdConsentManager instance;

    public final ConsentInformation consentInformation;

    /** Told when the consent step is over, whatever its outcome. */
    public interface OnConsentFinishedListener {
        void onRequestEUConsentFinished();
    }

    /** Told the outcome of a consent-info update: null on success, else the error. */
    public interface ConsentInfoCallback {
        void onResult(@Nullable FormError formError);
    }

    private AdConsentManager(Context context) {
        this.consentInformation = new ConsentInformation();
    }

    public static AdConsentManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdConsentManager.class) {
                if (instance == null) {
                    instance = new AdConsentManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Loads and shows the form when consent requires it; the listener runs once it is dismissed.
     */
    public void showConsentForm(@NonNull Activity activity, @NonNull OnConsentFinishedListener listener) {
        try {
            ConsentForm.loadAndShowConsentFormIfRequired(activity, formError -> listener.onRequestEUConsentFinished());
        } catch (Throwable e) {
            listener.onRequestEUConsentFinished();
        }
    }

    public static FormError toFormError(Throwable e) {
        return new FormError(0, String.valueOf(e.getMessage()));
    }
}
