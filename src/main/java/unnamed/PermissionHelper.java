package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime permission checks for the picker. */
public final class PermissionHelper {

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the system will still show the request: these permissions were never requested
     * (no "p" + names key remembered, see MediaPickerActivity.onRequestPermissionsResult), or one
     * of them was denied without "don't ask again".
     */
    public static boolean canRequest(Activity activity, String[] permissions) {
        StringBuilder key = new StringBuilder("p");
        for (String permission : permissions) {
            key.append(permission);
        }
        if (!PreferenceManager.getDefaultSharedPreferences(activity).contains(ObjectUtils.hash(key.toString()))) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
