package unnamed;

import android.content.Context;
import android.net.Uri;

public final class AdUtils {
    /**
     * An A/B or remote flag: the fetched value, else the cached one, else the default.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        String value = RemoteConfigCache.getInstance().getString(key, null);
        if (value == null) {
            value = AdLogger.getString(context, key, null);
        }
        return AdLogger.parseBoolean(value, defValue);
    }

    public static int parseInt(int defValue, String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Throwable e) {
            return defValue;
        }
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Whether the Pangle SDK is in the app.
     */
    public static boolean isPangleAvailable() {
        try {
            Class.forName("com.bytedance.sdk.openadsdk.api.init.PAGSdk");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static void log(String msg) {
        AdLogger.log(msg);
    }
}
