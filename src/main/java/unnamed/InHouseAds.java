package unnamed;

/**
 * The in-house ("MAd") ads placed in a screen's template view.
 */
public final class InHouseAds {
    public enum AdSize {
        BANNER,
        NATIVE_MEDIUM,
        NATIVE_LARGE
    }
}
