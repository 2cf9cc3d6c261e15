// Stand-in for Google UMP (User Messaging Platform): its internal entry to the privacy-options form (UserMessagingPlatform.showPrivacyOptionsForm),
// under the obfuscated names the code calls. No form is required, so it is dismissed at once.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.ConsentForm;

public final class zza {
    public static zza zza(Context context) {
        return new zza();
    }

    public Forms zzc() {
        return new Forms();
    }

    public static final class Forms {
        public void zze(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
        }
    }
}
