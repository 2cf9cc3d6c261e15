/*
 * Holds integer resource identifiers as static int fields, one per named resource, for passing to
 * resource lookups.
 */
package unnamed;

public final class IntegerRes {
    public static int cancel_button_image_alpha = 2131427332;
    public static int exo_media_button_opacity_percentage_disabled = 2131427336;
    public static int exo_media_button_opacity_percentage_enabled = 2131427337;
    public static int status_bar_notification_info_maxnum = 2131427398;
}
