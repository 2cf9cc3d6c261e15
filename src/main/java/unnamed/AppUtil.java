package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App-level helpers for sharing.
 */
public final class AppUtil {

    /** Whether the package is installed on the device. */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The text sent along a shared image: the app's store link. */
    public static String getShareText(String packageName) {
        return UrlUtils.toUrl(packageName);
    }
}
