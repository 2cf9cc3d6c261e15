package unnamed;

import android.content.DialogInterface;

import com.zaldezo.photosweet.editor.ui.PermissionActivity;

/**
 * Exit button of the storage dialog: closes it and hands the screen a denied result.
 */
public final class StorageExitListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;
    /** Always 0 at the one call site. */
    public final int kind;

    public StorageExitListener(PermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.onStoragePermissionResult(false);
    }
}
