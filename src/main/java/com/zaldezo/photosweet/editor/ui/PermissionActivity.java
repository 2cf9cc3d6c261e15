/*
 * Checks whether storage and notification permissions are held and, when one is missing, shows a
 * dialog that cannot be cancelled. The dialog either asks again or points the user to settings,
 * depending on whether PermissionUtils says a prompt is still possible. Request results come back
 * through onRequestPermissionsResult, which sends them to the two result hooks. Notification
 * outcomes are stored as a user property, while the storage hook does nothing here so subclasses
 * can react. It also shows the dialog that confirms a saved image.
 */
package com.zaldezo.photosweet.editor.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.widget.ViewUtil;

import unnamed.ActivityUtils;
import unnamed.LayoutIds;
import unnamed.NotificationDialogListener;
import unnamed.NotificationExitListener;
import unnamed.PermissionDialogListener;
import unnamed.PermissionUtils;
import unnamed.SavedDialogClickListener;
import unnamed.StorageExitListener;
import unnamed.StringIds;
import unnamed.ViewFinder;
import unnamed.ViewIds3;

public class PermissionActivity extends BaseActivity {

    public static final String[] NOTIFICATION_PERMISSIONS = {"android.permission.POST_NOTIFICATIONS"};

    public static final String[] LEGACY_STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] MEDIA_PERMISSIONS = {"android.permission.READ_MEDIA_IMAGES"};

    /**
     * Picks the permission set by API level. On API 33 (TIRAMISU) and up, reading images needs
     * only READ_MEDIA_IMAGES. Below that, the legacy read and write external storage pair is used
     * instead.
     */
    public static String[] getStoragePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? MEDIA_PERMISSIONS : LEGACY_STORAGE_PERMISSIONS;
    }

    public final void checkNotificationPermission() {
        // Runtime notification permission only exists from API 33. On older versions the result is
        // reported as granted straight away, with no dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = NOTIFICATION_PERMISSIONS;
            if (PermissionUtils.hasPermissions(this, permissions)) {
                onNotificationPermissionResult(true);
            } else {
                // canRequest picks the positive button label (OK or settings) and is passed on to
                // the listener, so the label and the action always agree.
                boolean canRequest = PermissionUtils.canRequest(this, permissions);
                // setCancelable(false) means the user must press either exit or the positive
                // button; back or an outside touch cannot close it.
                new WeakAlertDialog.Builder(this).setCancelable(false).setTitle(StringIds.dialog_title_get_notified).setMessage(StringIds.dialog_message_get_notified).setNegativeButton(StringIds.dialog_button_exit, new NotificationExitListener(this, 0)).setPositiveButton(canRequest ? StringIds.dialog_button_ok : StringIds.dialog_button_settings, new NotificationDialogListener(this, canRequest)).create().show();
            }
        } else {
            onNotificationPermissionResult(true);
        }
    }

    public final void checkStoragePermission() {
        if (PermissionUtils.hasPermissions(this, getStoragePermissions())) {
            onStoragePermissionResult(true);
        } else {
            showStoragePermissionDialog();
        }
    }

    /**
     * Runs for both the already-granted path and the request-result path. It records "1" or "0"
     * under post_notification.
     */
    public final void onNotificationPermissionResult(boolean granted) {
        if (granted) {
            setUserProperty("post_notification", "1");
        } else {
            setUserProperty("post_notification", "0");
        }
    }

    /**
     * Called with true when the permissions are already held, otherwise with the request result.
     * It does nothing by default.
     */
    public void onStoragePermissionResult(boolean granted) {
    }

    /**
     * Logs save_image_completed, then builds a dialog that cannot be cancelled from
     * dialog_saved_success. The layout root is cast to LinearLayout, so that layout must have one
     * as its root. The click listener gets the image path and the dialog, so it can act on both.
     */
    public final void showSavedSuccessDialog(String imagePath) {
        logEvent("save_image_completed");
        View dialogView = getLayoutInflater().inflate(LayoutIds.dialog_saved_success, null, false);
        int btnOkId = ViewIds3.btnOK;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(btnOkId, dialogView);
        // A missing btnOK fails fast with the resource name in the message, instead of failing
        // later on a null view.
        if (frameLayout == null) {
            String resourceName = dialogView.getResources().getResourceName(btnOkId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout linearLayout = (LinearLayout) dialogView;
        WeakAlertDialog dialog = new WeakAlertDialog.Builder(this).setCancelable(false).setView(linearLayout).create();
        ViewUtil.setOnClickListener(frameLayout, new SavedDialogClickListener(this, imagePath, dialog), 0.98f);
        dialog.show();
    }

    public final void showStoragePermissionDialog() {
        // Same choice between asking again and opening settings as the notification dialog, but
        // built with a plain AlertDialog and a message resolved through getString.
        boolean canRequest = PermissionUtils.canRequest(this, getStoragePermissions());
        new AlertDialog.Builder(this).setCancelable(false).setTitle(StringIds.dialog_title_permissions).setMessage(getString(StringIds.dialog_message_storage_permission)).setNegativeButton(StringIds.dialog_button_exit, new StorageExitListener(this, 0)).setPositiveButton(canRequest ? StringIds.dialog_button_ok : StringIds.dialog_button_settings, new PermissionDialogListener(this, canRequest)).show();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are handled only while ActivityUtils.isAlive reports true. Any other request
        // code is ignored.
        if (ActivityUtils.isAlive(this)) {
            // 1003: storage permission request, 1004: notification permission request
            if (requestCode == 1003) {
                onStoragePermissionResult(PermissionUtils.isGranted(this, permissions, grantResults));
            } else if (requestCode == 1004) {
                onNotificationPermissionResult(PermissionUtils.isGranted(this, permissions, grantResults));
            }
        }
    }
}
