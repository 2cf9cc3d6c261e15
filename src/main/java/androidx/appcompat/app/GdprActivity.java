/*
 * Drives EU consent gathering and privacy options on top of the update-checking activity.
 * requestGatherConsent and requestConsentFormAvailable first check canRequestConsent, then issue a
 * consent-info update whose success and failure land in one handler. A synchronous exception from
 * that call is turned into a FormError and fed to the same handler. The AdConsentManager is
 * created lazily into one field, so isConsentFormAvailable and isPrivacyOptionsRequired report
 * false until a request, show or reset method has created it. Public hooks with empty or default
 * bodies let subclasses start ads, react to completion and enable debug settings.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.consent_sdk.zza;

import unnamed.AdConfig;
import unnamed.AdConsentManager;
import unnamed.ConsentDebugSettings;
import unnamed.ConsentForm;
import unnamed.ConsentFailureListener;
import unnamed.ConsentInformation;
import unnamed.ConsentRequestParameters;
import unnamed.ConsentSuccessListener;
import unnamed.ConsentUpdateHandler;
import unnamed.FormError;
import unnamed.PremiumUtils;

public class GdprActivity extends InAppUpdateActivity {

    /**
     * Null until first needed; getAdConsentManager, showPrivacyOptionsForm and resetConsentInfo
     * create it from the application context.
     */
    private AdConsentManager adConsentManager;

    /**
     * Called with true after a consent request when consent information already allows ads; the
     * default does nothing.
     */
    public void initMobileAds(boolean gdprPermission) {

    }

    /**
     * Called from the consent listener, and directly when consent cannot be requested, so
     * overriding code is signalled on the ineligible path too.
     */
    public void onRequestEUConsentFinished() {

    }

    public boolean isConsentDebug() {
        return false;
    }

    public String getConsentDeviceHashedId() {
        return "";
    }

    /**
     * When the stored count is below AdConfig.consentShowLimit, it writes the limit itself as the
     * count and returns true. For example, with limit 2 and stored 0 it returns true and stores 2;
     * the next call compares 2 > 2 and returns false. A read failure leaves the count at 0, and a
     * failed write still returns true.
     */
    public boolean isForceShowConsentForm() {
        final int maxNumberPopupRating = AdConfig.consentShowLimit;
        SharedPreferences countPreferences = null;
        try {
            countPreferences = getSharedPreferences("ap_ads_preferences", Context.MODE_PRIVATE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        int showNumber = 0;
        try {
            if (countPreferences != null) showNumber = countPreferences.getInt("key_num_show_consent", 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (maxNumberPopupRating > showNumber) {
            SharedPreferences preferences = null;
            try {
                preferences = getSharedPreferences("ap_ads_preferences", Context.MODE_PRIVATE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                SharedPreferences.Editor editor = (preferences == null) ? null : preferences.edit();
                if (editor != null) editor.putInt("key_num_show_consent", maxNumberPopupRating).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * The availability check also ensures adConsentManager is non-null here; dismissal goes to a
     * callback that does nothing.
     */
    public void loadAndShowForceConsentForm() {
        if (isConsentFormAvailable()) {
            adConsentManager.showConsentForm(this, new GdprConsentFinishedCallback());
        }
    }

    /*
     * Returns false for premium users, and before the consent rollout time
     * unless consent is enabled by config.
     */
    public boolean canRequestConsent() {
        final boolean gdprEnabled = AdConfig.consentGateEnabled || System.currentTimeMillis() >= 1705065678212L;
        return gdprEnabled && !PremiumUtils.isPremiumUser(this);
    }

    /*
     * Request Consent using Google
     */
    public void requestGatherConsent() {
        if (canRequestConsent()) {
            final AdConsentManager consentManager = getAdConsentManager();
            // Evaluated once per request because it updates the stored show count as a side
            // effect; the result is passed to ConsentUpdateHandler.
            final boolean forceShowConsentForm = isForceShowConsentForm();
            final ConsentRequestParameters parameters = getConsentRequestParameters();
            final AdConsentManager.OnConsentFinishedListener finishedListener = new AdConsentManager.OnConsentFinishedListener() {
                @Override
                public void onRequestEUConsentFinished() {
                    GdprActivity.this.onRequestEUConsentFinished();
                }
            };
            final ConsentInformation consentInformation = consentManager.consentInformation;
            final ConsentUpdateHandler updateHandler = new ConsentUpdateHandler(consentManager, finishedListener, forceShowConsentForm, this);
            // Success and failure share updateHandler, and a throw from the call itself reaches
            // the same onResult through toFormError.
            try {
                consentInformation.requestConsentInfoUpdate(this, parameters, new ConsentSuccessListener(updateHandler), new ConsentFailureListener(updateHandler));
            } catch (Throwable e) {
                updateHandler.onResult(AdConsentManager.toFormError(e));
            }
            // Checked right after issuing the update, not inside its callbacks, so it reflects the
            // consent state held at this point.
            if (consentInformation != null && consentInformation.canRequestAds()) {
                initMobileAds(true);
            }
        } else {
            onRequestEUConsentFinished();
        }
    }

    public interface OnConsentFormAvailableListener {
        void onConsentFormAvailable(boolean isAvailable);
    }

    /*
     * Request Consent using Google
     */
    public void requestConsentFormAvailable(@NonNull final OnConsentFormAvailableListener formAvailableListener) {
        if (canRequestConsent()) {
            final AdConsentManager consentManager = getAdConsentManager();
            final ConsentRequestParameters parameters = getConsentRequestParameters();
            final AdConsentManager.ConsentInfoCallback callback = new AdConsentManager.ConsentInfoCallback() {
                @Override
                public void onResult(@Nullable FormError formError) {
                    formAvailableListener.onConsentFormAvailable(formError == null && GdprActivity.this.isConsentFormAvailable());
                }
            };
            try {
                consentManager.consentInformation.requestConsentInfoUpdate(this, parameters, new ConsentSuccessListener(callback), new ConsentFailureListener(callback));
            } catch (Throwable e) {
                callback.onResult(AdConsentManager.toFormError(e));
            }
        } else {
            formAvailableListener.onConsentFormAvailable(false);
        }
    }

    /*
     * Check is consent form available to show or not
     */
    public boolean isConsentFormAvailable() {
        if (adConsentManager == null) return false;
        final ConsentInformation consentInformation = adConsentManager.consentInformation;
        return consentInformation != null && consentInformation.isConsentFormAvailable();
    }

    public boolean isPrivacyOptionsRequired() {
        if (adConsentManager == null) return false;
        final ConsentInformation consentInformation = adConsentManager.consentInformation;
        return consentInformation != null
                && consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Any Throwable from the consent SDK call is converted with toFormError and passed to the
     * listener, so the caller gets a dismissal callback on failure too.
     */
    public void showPrivacyOptionsForm(@NonNull ConsentForm.OnConsentFormDismissedListener listener) {
        if (adConsentManager == null)
            adConsentManager = AdConsentManager.getInstance(getApplicationContext());
        try {
            zza.zza(this).zzc().zze(this, listener);
        } catch (Throwable e) {
            listener.onConsentFormDismissed(AdConsentManager.toFormError(e));
        }
    }

    /**
     * Creates the manager if needed, so a reset works before any request has run.
     */
    public void resetConsentInfo() {
        if (adConsentManager == null)
            adConsentManager = AdConsentManager.getInstance(getApplicationContext());
        final ConsentInformation consentInformation = adConsentManager.consentInformation;
        if (consentInformation != null)
            consentInformation.reset();
    }

    @NonNull
    private AdConsentManager getAdConsentManager() {
        if (adConsentManager == null)
            adConsentManager = AdConsentManager.getInstance(getApplicationContext());
        return adConsentManager;
    }

    /**
     * Under-age tagging is always off. Debug settings are attached only when isConsentDebug
     * returns true, forcing testing for the id supplied by getConsentDeviceHashedId.
     */
    private ConsentRequestParameters getConsentRequestParameters() {
        final ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        builder.tagForUnderAgeOfConsent = false;

        if (isConsentDebug()) {
            final ConsentDebugSettings.Builder debugBuilder = new ConsentDebugSettings.Builder(this);
            // 1 = EEA debug geography
            debugBuilder.debugGeography = 1;
            debugBuilder.forceTesting = true;
            debugBuilder.testDeviceHashedIds.add(getConsentDeviceHashedId());
            builder.consentDebugSettings = debugBuilder.build();
        }

        return new ConsentRequestParameters(builder);
    }
}
