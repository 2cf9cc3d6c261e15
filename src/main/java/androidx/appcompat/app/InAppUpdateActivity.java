/*
 * Offers flexible Google Play in-app updates when the remote config flag CHECK_APP_UPDATE is true.
 * The first checkAppUpdate call creates the AppUpdateManager, registers an install-state listener
 * and queries update info. It then starts the flexible flow if allowed, or prompts to install an
 * update that is already downloaded. Later calls, while the manager exists, only prompt when the
 * download is done. The prompt calls completeUpdate on approval, and a shared flag keeps it to one
 * dialog at a time.
 */
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.R;
import unnamed.RemoteConfigCache;

public class InAppUpdateActivity extends AppCompatActivity {
    private static final int FLEXIBLE_APP_UPDATE_REQ_CODE = 123456;

    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * True while the complete-update dialog is showing; cleared on dismiss so a later download
     * signal can prompt again.
     */
    private final AtomicBoolean completeUpdate = new AtomicBoolean();

    public boolean isRequestUpdateApp() {
        return RemoteConfigCache.getInstance().getBoolean("CHECK_APP_UPDATE", false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener lambda calls back into this activity, so it is unregistered here to keep
        // the manager from reaching a destroyed activity.
        removeInstallStateUpdateListener();
    }

    /**
     * Nulls both fields even when unregistering fails, so the next checkAppUpdate builds a fresh
     * manager and listener.
     */
    private void removeInstallStateUpdateListener() {
        if (appUpdateManager != null && installStateUpdatedListener != null) {
            try {
                appUpdateManager.unregisterListener(installStateUpdatedListener);
            } catch (Throwable ignored) { }
        }
        appUpdateManager = null;
        installStateUpdatedListener = null;
    }

    public void checkAppUpdate() {
        if (isRequestUpdateApp()) {
            try {
                // An existing manager means the listener is already registered, so this only
                // checks for a finished download.
                if (appUpdateManager != null) {
                    appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                            popupDialogForCompleteUpdate();
                        }
                    });
                    return;
                }
                // Besides prompting on DOWNLOADED, an INSTALLED state tears down the listener and
                // manager from inside the callback.
                installStateUpdatedListener = state -> {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        popupDialogForCompleteUpdate();
                    } else if (state.installStatus() == InstallStatus.INSTALLED) {
                        removeInstallStateUpdateListener();
                    }
                };
                appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
                appUpdateManager.registerListener(installStateUpdatedListener);
                // Without both an available update and flexible type permission, a download that
                // already finished is still offered for install.
                appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                        startUpdateFlow(appUpdateInfo);
                    } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        popupDialogForCompleteUpdate();
                    }
                });
            } catch (Throwable ignore) { }
        }
    }

    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        // The manager can be cleared by onDestroy or an INSTALLED state before this success
        // callback runs.
        if (appUpdateManager != null) {
            try {
                appUpdateManager.startUpdateFlow(appUpdateInfo, this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
            } catch (Throwable ignore) { }
        }
    }

    public synchronized void popupDialogForCompleteUpdate() {
        // getAndSet returns the previous value, so only a caller that finds it false shows the
        // dialog; the dismiss listener resets it.
        final boolean isCompleteUpdate = completeUpdate.getAndSet(true);
        if (!isCompleteUpdate) {
            new WeakAlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(R.string.ap_label_app_update_title)
                    .setMessage(R.string.ap_label_app_update_msg)
                    .setNegativeButton(R.string.ap_label_app_update_later, null)
                    .setPositiveButton(R.string.ap_label_app_update_apply, (dialog, which) -> {
                        if (appUpdateManager != null) {
                            try {
                                appUpdateManager.completeUpdate();
                            } catch (Throwable ignore) { }
                        }
                    })
                    .setOnDismissListener(dialog -> completeUpdate.set(false))
                    .show();
        }
    }
}
