/*
 * Writes ad-framework messages to logcat under one tag and keeps config values as strings in one
 * private preferences file. Typed reads parse that text and fall back to the given default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Log output of the ad framework, and the local cache of config values (remote-config and push
 * values kept between runs).
 */
public final class AdLogger {
    private static final String TAG = "AdLogger";
    private static final String PREFS = "ap_ads_preferences";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * Each call fetches the same named file, so all reads and writes here share one store.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Any exception from the preferences, such as a null context, gives defValue instead of
     * failing.
     */
    public static String getString(Context context, String key, String defValue) {
        try {
            return prefs(context).getString(key, defValue);
        } catch (Throwable e) {
            return defValue;
        }
    }

    /**
     * apply() returns before the value reaches disk, and failures are dropped silently.
     */
    public static void putString(Context context, String key, String value) {
        try {
            prefs(context).edit().putString(key, value).apply();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Values are cached as text, so booleans and ints are parsed from it.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return parseBoolean(getString(context, key, null), defValue);
    }

    /**
     * The default comes before the key here. Text is trimmed, and text that does not parse, such
     * as "12a", gives defValue.
     */
    public static int getInt(Context context, int defValue, String key) {
        String value = getString(context, key, null);
        try {
            return value == null ? defValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * Accepts "true"/"false" in any case, or "1"/"0", after trimming. For example, " 1 " gives
     * true and "yes" gives defValue.
     */
    public static boolean parseBoolean(String value, boolean defValue) {
        if (value == null) {
            return defValue;
        }
        String text = value.trim();
        if (text.equalsIgnoreCase("true") || text.equals("1")) {
            return true;
        }
        if (text.equalsIgnoreCase("false") || text.equals("0")) {
            return false;
        }
        return defValue;
    }
}
