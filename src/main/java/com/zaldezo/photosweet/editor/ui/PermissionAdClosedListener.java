/*
 * Acts after an ad closes: if the owning PermissionActivity is still alive, it opens ShareActivity
 * with the image path under the "_data" extra and then dismisses the saved-image dialog. If the
 * activity is no longer alive, nothing happens and the dialog is left as it is.
 */
package com.zaldezo.photosweet.editor.ui;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AdActivity;
import androidx.appcompat.app.WeakAlertDialog;

import unnamed.ActivityUtils;
import unnamed.AdNetwork;

public final class PermissionAdClosedListener extends AdActivity.AdClosedListener {
    public final String imagePath;
    public final WeakAlertDialog dialog;
    public final PermissionActivity activity;

    public PermissionAdClosedListener(PermissionActivity activity, String imagePath, WeakAlertDialog dialog) {
        // AdClosedListener is an inner class of AdActivity, so its constructor needs an enclosing
        // instance; the activity supplies it.
        activity.super();
        this.activity = activity;
        this.imagePath = imagePath;
        this.dialog = dialog;
    }

    @Override
    public final void onIAdClosed(@NonNull AdNetwork adNetwork) {
        PermissionActivity permissionActivity = activity;
        if (ActivityUtils.isAlive(permissionActivity)) {
            permissionActivity.startActivity(new Intent(permissionActivity, ShareActivity.class).putExtra("_data", imagePath));
            dialog.dismiss();
        }
    }
}
