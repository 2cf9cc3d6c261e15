/*
 * Handles the positive button of the notification permission dialog. With canRequest set, it asks
 * for PermissionActivity.NOTIFICATION_PERMISSIONS under request code 1004, whose answer returns to
 * the activity's permission result. Otherwise it sends the user to the app's system details page.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.zaldezo.photosweet.editor.ui.PermissionActivity;

/**
 * Positive button of the notification dialog: asks for the permission (request 1004) while the
 * system still can, otherwise opens the app's settings page.
 */
public final class NotificationDialogListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;
    public final boolean canRequest;

    public NotificationDialogListener(PermissionActivity activity, boolean canRequest) {
        this.activity = activity;
        this.canRequest = canRequest;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any failure, such as no activity being able to open the settings page, is swallowed, so
        // the click then does nothing.
        try {
            if (canRequest) {
                ActivityCompat.requestPermissions(activity, PermissionActivity.NOTIFICATION_PERMISSIONS, 1004);
            } else {
                activity.forceShowOpenAdAfterResume();
                // The package: uri names this app, so the page opened is its own details screen.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + activity.getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        } catch (Throwable e) {
        }
    }
}
