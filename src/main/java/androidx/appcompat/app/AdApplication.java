/*
 * Starts ad and attribution SDKs for the app process. onCreate hands the application to the Adjust
 * and Facebook helpers. initAdSdks applies two MBridge privacy settings through reflection and
 * then runs the other network initializers. The background SdkInitTask is guarded by
 * SdkInitializer.initialized, so only the first initAdSdks call in a process queues it. Later
 * calls still repeat the reflective calls and the Pangle, Unity, LiftOff and Adjust steps.
 */
package androidx.appcompat.app;

import android.content.Context;

import com.android.ads.bridge.mbridge.MBridgeSdk;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdjustHelper;
import unnamed.BaseAdApplication;
import unnamed.FacebookSdkHelper;
import unnamed.SdkInitializer;
import unnamed.AppRuntime;

public class AdApplication extends BaseAdApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AtomicBoolean initialized = SdkInitializer.initialized;
        AdjustHelper.onCreateAdjustSdk(this);
        FacebookSdkHelper.onCreateFacebookSdk(this);
    }

    public static void initAdSdks(Context context) {
        AtomicBoolean initialized = SdkInitializer.initialized;

        // The MBridge consent setters are not public, so they are reached through reflection.
        try {
            int initState = MBridgeSdk.initState;
            Method setConsent = MBridgeSdk.class.getDeclaredMethod("setConsentMBridge", Context.class);
            setConsent.setAccessible(true);
            setConsent.invoke(null, context);
        } catch (Throwable ignored) {
        }

        // getAndSet(true) returns false only for the first caller, so exactly one SdkInitTask is
        // queued on AppRuntime's executor.
        synchronized (SdkInitializer.class) {
            if (!SdkInitializer.initialized.getAndSet(true)) {
                SdkInitTask task = new SdkInitTask(context, 0);
                AppRuntime.getInstance().execute(task);
            }
        }

        // As with the consent call, any failure here is swallowed, so initialization still reaches
        // the remaining networks below.
        try {
            int initState = MBridgeSdk.initState;
            Method setDoNotTrack = MBridgeSdk.class.getDeclaredMethod("setDoNotTrackStatusMBridge", Context.class);
            setDoNotTrack.setAccessible(true);
            setDoNotTrack.invoke(null, context);
        } catch (Throwable ignored) {
        }

        SdkInitializer.initPangle(context);
        SdkInitializer.initUnity(context);
        SdkInitializer.initLiftOff(context);
        AdjustHelper.setAutoOnOffAdjustSdk();
    }
}
