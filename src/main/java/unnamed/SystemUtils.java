/*
 * Tells whether the calling thread is the main looper's thread.
 */
package unnamed;

import android.os.Looper;

public final class SystemUtils {

    public static boolean isUIThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
