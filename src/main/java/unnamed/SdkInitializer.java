/*
 * Starts the LiftOff, Pangle and Unity ad SDK bridges by calling each bridge's init method through
 * reflection with a Context. Each method is static synchronized, so these initializations never
 * overlap, and any failure is caught and ignored.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.ads.bridge.liftoff.LiftOffSdk;
import com.android.ads.bridge.pangle.PangleSdk;
import com.android.ads.bridge.unity.UnitySdk;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkInitializer {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static synchronized void initLiftOff(@NonNull Context context) {
        try {
            // Reading a static field makes sure the bridge class is loaded.
            int classToken = LiftOffSdk.a;
            // getDeclaredMethod also finds non-public methods, and setAccessible lets invoke reach
            // them. Passing null as the receiver requires the target method to be static;
            // otherwise invoke throws and the catch hides the error.
            Method declaredMethod = LiftOffSdk.class.getDeclaredMethod("initLiftOffSdk", Context.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, context);
        } catch (Throwable ignored) {
        }
    }

    public static synchronized void initPangle(@NonNull Context context) {
        try {
            int classToken = PangleSdk.a;
            Method declaredMethod = PangleSdk.class.getDeclaredMethod("initPangleSdk", Context.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, context);
        } catch (Throwable ignored) {
        }
    }

    public static synchronized void initUnity(@NonNull Context context) {
        try {
            int classToken = UnitySdk.a;
            Method declaredMethod = UnitySdk.class.getDeclaredMethod("initUnitySdk", Context.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, context);
        } catch (Throwable ignored) {
        }
    }
}
