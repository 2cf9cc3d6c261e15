/* Stand-in for an internal of Firebase In-App Messaging (its campaign stream), written from its callers. */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * This install's Firebase installation: a local id; the auth token needs the installations
 * server, which can't be reached from here, so it fails.
 */
public class InstallationsClient {

    public static final Object LOCK = new Object();

    public volatile String installationId = UUID.randomUUID().toString();

    public final AppInstance app;
    public final InstallationEntryStore entryStore;
    public final InstallationIdValidator validator;
    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();

    public InstallationsClient(AppInstance app, InstallationEntryStore entryStore, InstallationIdValidator validator) {
        this.app = app;
        this.entryStore = entryStore;
        this.validator = validator;
    }

    public Task<String> getId() {
        return Tasks.forResult(installationId);
    }

    public Task<Object> getToken() {
        return Tasks.forException(new java.io.IOException("The Firebase installations server is unavailable"));
    }

    /** Saves an entry with this install's id if none is saved, then checks it with the server (InstallationTask kind 1) in the background. */
    public void performRegistration(boolean forceRefresh) {
        InstallationEntry entry;
        synchronized (LOCK) {
            app.ensureNotDeleted();
            CrossProcessLock fileLock = CrossProcessLock.acquire(app.applicationContext);
            try {
                entry = entryStore.readEntry();
                int state = entry.getRegistrationState();
                if (state == InstallationEntry.NOT_GENERATED || state == InstallationEntry.ATTEMPT_MIGRATION) {
                    entry = new InstallationEntry(installationId, InstallationEntry.UNREGISTERED, null, 0L, 0L);
                    entryStore.writeEntry(entry);
                }
            } finally {
                if (fileLock != null)
                    fileLock.release();
            }
        }
        updateInstallationId(entry.installationId);
        backgroundExecutor.execute(new InstallationTask(1, this, forceRefresh));
    }

    public InstallationEntry registerInstallation(InstallationEntry entry) throws FirebaseInstallationsException {
        throw new FirebaseInstallationsException("The Firebase installations server is unavailable", FirebaseInstallationsException.Status.UNAVAILABLE);
    }

    public InstallationEntry fetchAuthToken(InstallationEntry entry) throws FirebaseInstallationsException {
        throw new FirebaseInstallationsException("The Firebase installations server is unavailable", FirebaseInstallationsException.Status.UNAVAILABLE);
    }

    public void persistEntry(InstallationEntry entry) {
        synchronized (LOCK) {
            CrossProcessLock fileLock = CrossProcessLock.acquire(app.applicationContext);
            try {
                entryStore.writeEntry(entry);
            } finally {
                if (fileLock != null)
                    fileLock.release();
            }
        }
    }

    /** A changed id replaces the cached one. */
    public synchronized void updateCache(InstallationEntry previous, InstallationEntry current) {
        if (current.installationId != null && !current.installationId.equals(previous.installationId))
            installationId = current.installationId;
    }

    public synchronized void updateInstallationId(String id) {
        installationId = id;
    }

    /** No listener waits on a check here (getToken fails up front), so the outcome is logged. */
    public void notifyError(Exception e) {
        Log.w("FirebaseInstallations", "Installation check failed", e);
    }

    public void notifySuccess(InstallationEntry entry) {
        Log.d("FirebaseInstallations", "Installation state " + entry.getRegistrationState());
    }
}
