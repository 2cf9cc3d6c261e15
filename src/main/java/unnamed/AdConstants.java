package unnamed;

/**
 * Constants of the in-house ad cache.
 */
public final class AdConstants {
    /** Joins AdConfig.keyPrefix and the list number into the name of the ad-list preferences. */
    public static String keyInfix = "_mad_";
}
