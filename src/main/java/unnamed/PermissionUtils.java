package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks. A denial seen in a request result is remembered, so a permission the
 * system will no longer ask for can be told from one never asked.
 */
public final class PermissionUtils {
    private static final String PREFS = "permission_prefs";

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True while the system would still show the prompt for some missing permission: one never
     * denied, or one denied once whose rationale the system still offers.
     */
    public static boolean canRequest(Activity activity, String[] permissions) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            if (!prefs.getBoolean(permission, false)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every permission of the result was granted; each denied one is remembered.
     */
    public static boolean isGranted(Context context, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                editor.putBoolean(permissions[i], true);
            }
        }
        editor.apply();
        return granted;
    }
}
