/* Stand-in for Firebase Installations' PersistedInstallation: the installation entry kept on disk
   (here in shared preferences). */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class InstallationEntryStore {
    private final SharedPreferences prefs;

    public InstallationEntryStore(Context context) {
        prefs = context.getSharedPreferences("PersistedInstallation", Context.MODE_PRIVATE);
    }

    /** The saved entry; with none saved, an entry whose id is not generated yet. */
    public InstallationEntry readEntry() {
        return new InstallationEntry(prefs.getString("Fid", null),
                prefs.getInt("Status", InstallationEntry.NOT_GENERATED),
                prefs.getString("AuthToken", null),
                prefs.getLong("ExpiresInSecs", 0L),
                prefs.getLong("TokenCreationEpochInSecs", 0L));
    }

    public void writeEntry(InstallationEntry entry) {
        prefs.edit()
                .putString("Fid", entry.installationId)
                .putInt("Status", entry.statusCode)
                .putString("AuthToken", entry.authToken)
                .putLong("ExpiresInSecs", entry.expiresIn)
                .putLong("TokenCreationEpochInSecs", entry.tokenCreationTime)
                .commit();
    }
}
