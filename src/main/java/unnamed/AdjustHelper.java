/*
 * Starts Adjust when the Application is created and keeps its session in step by forwarding
 * activity resume and pause. With an empty appToken, onCreateAdjustSdk only stores the context and
 * registers nothing, and setAutoOnOffAdjustSdk turns Adjust off. setAutoOnOffAdjustSdk needs that
 * stored context for the premium check, so calling it first treats the user as not premium.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

/**
 * Attribution through Adjust: on only when an app token is configured and the user is not
 * premium.
 */
public final class AdjustHelper {
    /** The Adjust app token; empty leaves Adjust off. */
    public static String appToken = "";
    /**
     * The application context is kept, not an activity, so this static field outlives no screen.
     */
    private static Context appContext;

    public static void onCreateAdjustSdk(Application application) {
        // Stored before the token check so the premium check in setAutoOnOffAdjustSdk works even
        // while Adjust is off.
        appContext = application.getApplicationContext();
        if (TextUtils.isEmpty(appToken)) {
            return;
        }
        // The production environment is used unconditionally; there is no sandbox switch here.
        Adjust.onCreate(new AdjustConfig(application, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION));
        // Of these callbacks, only resume and pause do anything; the others are empty because the
        // interface requires them.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                Adjust.onResume();
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                Adjust.onPause();
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    public static void setAutoOnOffAdjustSdk() {
        // A null context, meaning onCreateAdjustSdk has not run, counts as not premium.
        boolean premium = appContext != null && PremiumUtils.isPremiumUser(appContext);
        // Both conditions must hold: a set token with a premium user gives false, and an empty
        // token gives false whatever the user.
        Adjust.setEnabled(!TextUtils.isEmpty(appToken) && !premium);
    }

    /** Hands the install referrer of an install broadcast to Adjust. */
    public static void onAdjustInstallReceiver(Context context, Intent intent) {
        // A null intent or a missing "referrer" extra sends nothing to Adjust.
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        if (referrer != null) {
            Adjust.setReferrer(referrer, context);
        }
    }
}
