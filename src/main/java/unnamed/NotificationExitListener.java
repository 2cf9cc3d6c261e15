package unnamed;

import android.content.DialogInterface;

import com.zaldezo.photosweet.editor.ui.PermissionActivity;

/**
 * Exit button of the notification dialog: closes it and records the permission as not granted.
 */
public final class NotificationExitListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;
    /** Always 0 at the one call site. */
    public final int kind;

    public NotificationExitListener(PermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.onNotificationPermissionResult(false);
    }
}
