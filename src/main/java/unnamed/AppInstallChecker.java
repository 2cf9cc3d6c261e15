package unnamed;

/**
 * Checks for the app ("PegaX-GAD") whose presence stops this app from loading ads. The package
 * it looks for is not named in the visible code, so no app is found.
 */
public final class AppInstallChecker {
    public static final AppInstallChecker INSTANCE = new AppInstallChecker();

    public boolean isConflictingAppInstalled() {
        return false;
    }
}
