/*
 * Runnable that runs one of three jobs picked by kind, passing flag as its boolean argument. Kind
 * 0 starts registration on an InstallationsClient. Kind 1 reads the stored entry while holding
 * LOCK and any lock from CrossProcessLock, then registers the entry or refreshes its token, saves
 * the result and reports success or an error. Any other kind passes flag to a call on an audio
 * dispatcher's field.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;

public final class InstallationTask implements Runnable {
	public final int kind;
	public final Object target;
	public final boolean flag;

	public InstallationTask(int kind, Object target, boolean flag) {
		this.kind = kind;
		this.target = target;
		this.flag = flag;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				((InstallationsClient)target).performRegistration(flag);
				break;
			case 1:
				InstallationsClient installations = (InstallationsClient)target;
				boolean forceRefresh = flag;
				installations.getClass();

				InstallationEntry oldEntry;
				InstallationEntry newEntry;
				boolean isError = true;

				// The file lock, when one is obtained, is released in finally even if the read
				// throws.
				synchronized (InstallationsClient.LOCK) {
					AppInstance firebaseApp = installations.app;
					firebaseApp.ensureNotDeleted();
					CrossProcessLock multiProcessFile = CrossProcessLock.acquire(firebaseApp.applicationContext);
					try {
						oldEntry = installations.entryStore.readEntry();
					} finally {
						if (multiProcessFile != null)
							multiProcessFile.release();
					}
				}

				try {
					int status = oldEntry.getRegistrationState();
					// States 5 and 3 go through registration; any other state fetches a new token
					// only when forced or when the token counts as expired, otherwise the task
					// returns without saving or notifying.
					if (status == 5 || (oldEntry.getRegistrationState() == 3)) {
						newEntry = installations.registerInstallation(oldEntry);
					} else {
						if (!forceRefresh && !installations.validator.isExpired(oldEntry))
							return;
						newEntry = installations.fetchAuthToken(oldEntry);
					}
				} catch (FirebaseInstallationsException e) {
					installations.notifyError(e);
					return;
				}

				installations.persistEntry(newEntry);
				installations.updateCache(oldEntry, newEntry);

				// After the call, state 4 updates the installation id, and state 5 is reported as
				// a BAD_CONFIG error instead of success.
				if (newEntry.getRegistrationState() == 4)
					installations.updateInstallationId(newEntry.installationId);
				if (newEntry.getRegistrationState() == 5) {
					installations.notifyError(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
				} else {
					int status = newEntry.statusCode;
					// Status codes 1 and 2 are reported as the IOException below; any other code
					// counts as success.
					if (status != 2 && status != 1)
						isError = false;
					if (isError) {
						installations.notifyError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
						break;
					} else {
						installations.notifySuccess(newEntry);
						break;
					}
				}
				break;
			default:
				com.google.android.exoplayer2.audio.a.a_2 dispatcher = (com.google.android.exoplayer2.audio.a.a_2)target;
				dispatcher.getClass();

				int preCacheLength = Timing.SDK_LEVEL;
				dispatcher.b.c(flag);
		}
	}
}
