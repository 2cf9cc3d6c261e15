/* Stand-in for Firebase Installations' PersistedInstallationEntry (its fields, as the first-commit
   registration task and validator read them). */
package unnamed;

/** One saved state of this install's Firebase installation. */
public final class InstallationEntry {
    public static final int ATTEMPT_MIGRATION = 1;
    public static final int NOT_GENERATED = 2;
    public static final int UNREGISTERED = 3;
    public static final int REGISTERED = 4;
    public static final int REGISTER_ERROR = 5;

    public final String installationId;
    /** One of the states above. */
    public final int statusCode;
    public final String authToken;
    /** Seconds. */
    public final long expiresIn;
    /** Seconds since the epoch. */
    public final long tokenCreationTime;

    public InstallationEntry(String installationId, int statusCode, String authToken, long expiresIn, long tokenCreationTime) {
        this.installationId = installationId;
        this.statusCode = statusCode;
        this.authToken = authToken;
        this.expiresIn = expiresIn;
        this.tokenCreationTime = tokenCreationTime;
    }

    public int getRegistrationState() {
        return statusCode;
    }
}
