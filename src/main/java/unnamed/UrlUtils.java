package unnamed;

/**
 * Turns an app's package name into its store page URL; a full URL is kept as it is.
 */
public final class UrlUtils {
    public static String toUrl(String packageOrUrl) {
        if (packageOrUrl != null && packageOrUrl.startsWith("http")) {
            return packageOrUrl;
        }
        return "https://play.google.com/store/apps/details?id=" + packageOrUrl;
    }
}
