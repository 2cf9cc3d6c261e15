/* Stand-in for Firebase Crashlytics' Logger under its R8 name: debug (B) and warning (V) lines under the
   "FirebaseCrashlytics" tag. */
package unnamed;

import android.util.Log;

public final class ky3 {
    public static final ky3 g = new ky3();

    public final void B(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public final void V(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
