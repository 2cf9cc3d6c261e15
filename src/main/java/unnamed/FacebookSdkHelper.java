/*
 * Starts the Facebook SDK with the application context. Any Throwable is swallowed, so a failed
 * SDK start never interrupts app startup.
 */
package unnamed;

import android.app.Application;

import com.facebook.FacebookSdk;

/**
 * Starts the Facebook SDK with the app.
 */
public final class FacebookSdkHelper {
    public static void onCreateFacebookSdk(Application application) {
        try {
            FacebookSdk.sdkInitialize(application.getApplicationContext());
        } catch (Throwable ignored) {
        }
    }
}
