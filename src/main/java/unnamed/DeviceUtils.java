/*
 * Two static checks: whether the calling thread's looper is the main looper, and whether the
 * screen layout size class is large or bigger.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;

public final class DeviceUtils {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
