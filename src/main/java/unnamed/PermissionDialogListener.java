/*
 * Handles a click in the storage-permission dialog. When canRequest is true it asks for the
 * storage permissions again; otherwise it opens this app's system details screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.zaldezo.photosweet.editor.ui.PermissionActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;
    public final boolean canRequest;

    public PermissionDialogListener(PermissionActivity activity, boolean canRequest) {
        this.activity = activity;
        this.canRequest = canRequest;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String[] permissions = PermissionActivity.getStoragePermissions();
        PermissionActivity activity = this.activity;
        // Any exception, such as there being no activity to handle the settings intent, is caught
        // and dropped, so a failed click does nothing visible.
        try {
            if (this.canRequest) {
                // Runtime permission requests exist only from Android M, so on older systems this
                // branch does nothing. The result returns to the activity under request code 1003.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(activity, permissions, 1003);
                }
            } else {
                // Permission was denied permanently: open the app's system settings page instead.
                activity.forceShowOpenAdAfterResume();
                // The package: URI selects this app's own details screen. NEW_TASK lets that
                // screen start in its own task.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + activity.getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        } catch (Throwable ignored) {
        }
    }
}
