package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Whether a context can still show results: present, and not a finishing or destroyed activity.
 */
public final class ContextUtils {

    public static boolean isValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
