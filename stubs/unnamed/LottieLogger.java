/* Stand-in for an internal of Lottie, written from its callers. */
package unnamed;

import android.util.Log;

/** Lottie's log. */
public final class LottieLogger {

    public static void warning(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
