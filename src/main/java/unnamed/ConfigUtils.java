package unnamed;

import android.content.Context;

/**
 * Config values: the fetched remote value, else the cached one, else the default.
 */
public final class ConfigUtils {
    public static String getString(Context context, String key, String defValue) {
        String value = RemoteConfigCache.getInstance().getString(key, null);
        return value != null ? value : AdLogger.getString(context, key, defValue);
    }

    /** As above, with the app's own setting, the string resource defId, as the default. */
    public static String getString(Context context, String key, int defId) {
        return getString(context, key, context.getString(defId));
    }
}
