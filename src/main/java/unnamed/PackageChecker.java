package unnamed;

/**
 * Watches for the ad-fraud app ("PegaX-GAD") that makes the framework refuse to load ads.
 */
public final class PackageChecker {
    public static final PackageChecker instance = new PackageChecker();

    /**
     * The fraud app's package name is not in the source, so no installed package can be matched.
     */
    public boolean isPegaInstalled() {
        return false;
    }
}
