// Stand-in for Google UMP (User Messaging Platform), com.google.android.ump.ConsentInformation under its renamed name: consent is
// "not required", ads may be requested, and no form is available. A test may set answer to
// REQUIRED: then a form is available until ConsentForm.dismiss() obtains consent.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** What every update answers: "not required" unless a test sets REQUIRED. */
    public static int answer = ConsentStatus.NOT_REQUIRED;

    private int consentStatus = ConsentStatus.UNKNOWN;

    /** Answers on the main looper. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            consentStatus = answer;
            success.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        return true;
    }

    public boolean isConsentFormAvailable() {
        return consentStatus == ConsentStatus.REQUIRED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
    }
}
