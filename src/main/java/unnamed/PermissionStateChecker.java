package unnamed;

import android.app.Activity;

/** Tells whether an activity can still take results and show UI. */
public final class PermissionStateChecker {

    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isAlive(Activity activity) {
        return !isDestroyed(activity);
    }
}
