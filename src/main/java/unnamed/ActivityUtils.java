/*
 * Answers whether an activity can still be used, where a null activity counts as destroyed and
 * finished.
 */
package unnamed;

import android.app.Activity;

/**
 * Lifecycle checks used before touching an activity from a late callback.
 */
public final class ActivityUtils {
    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    /**
     * Also true for a destroyed activity that is not marked finishing.
     */
    public static boolean isFinished(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isAlive(Activity activity) {
        return !isFinished(activity);
    }

    /**
     * Same result as isAlive.
     */
    public static boolean isActive(Activity activity) {
        return isAlive(activity);
    }
}
