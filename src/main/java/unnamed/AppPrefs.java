package unnamed;

import android.content.Context;

/**
 * The app's own counters in shared preferences.
 */
public final class AppPrefs {
    private static final String PREFS = "app_prefs";
    private static final String KEY_LAUNCH_COUNT = "launch_count";

    /** The recorded launch count; no code of the app writes it, so it reads 0. */
    public static int getLaunchCount(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_LAUNCH_COUNT, 0);
    }
}
