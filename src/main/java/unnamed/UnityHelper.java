/*
 * Holds one shared UnityBannerUtil, made when the class loads.
 */
package unnamed;

public final class UnityHelper {
    public static final UnityBannerUtil banner = new UnityBannerUtil();
}
