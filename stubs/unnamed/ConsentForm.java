// Stand-in for Google UMP (User Messaging Platform), com.google.android.ump.ConsentForm under its renamed name. While consent is not
// required a load-and-show ends at once with a dismissal without error; when a test made it required, the form stays "shown"
// (showing) until the test calls dismiss().
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    /** The form on screen, waiting to be dismissed; null when none is shown. */
    public static OnConsentFormDismissedListener showing;

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        if (ConsentInformation.answer == ConsentInformation.ConsentStatus.REQUIRED) {
            showing = listener;
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    /** The user closes the shown form having given consent; later updates answer "obtained". */
    public static void dismiss() {
        OnConsentFormDismissedListener listener = showing;
        showing = null;
        ConsentInformation.answer = ConsentInformation.ConsentStatus.OBTAINED;
        listener.onConsentFormDismissed(null);
    }
}
