package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * After a consent-info update: shows the form when consent is required (or forced) and a form is
 * available, then finishes the consent step; an error finishes it at once.
 */
public final class ConsentUpdateHandler implements AdConsentManager.ConsentInfoCallback {
    private final AdConsentManager manager;
    private final AdConsentManager.OnConsentFinishedListener listener;
    private final boolean forceShow;
    private final Activity activity;

    public ConsentUpdateHandler(AdConsentManager manager, AdConsentManager.OnConsentFinishedListener listener, boolean forceShow, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.forceShow = forceShow;
        this.activity = activity;
    }

    @Override
    public void onResult(@Nullable FormError formError) {
        ConsentInformation information = manager.consentInformation;
        if (formError == null && information.isConsentFormAvailable()
                && (forceShow || information.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED)) {
            manager.showConsentForm(activity, listener);
        } else {
            listener.onRequestEUConsentFinished();
        }
    }
}
