package unnamed;

/** Id resource ids, read from the aapt-made R. */
public final class AppViewIds {
    public static int ap_ad_exit = R.id.ap_ad_exit;
    public static int ap_ad_dismiss = R.id.ap_ad_dismiss;
    public static int ap_ad_layout = R.id.ap_ad_layout;
    public static int shimmer_media_view = R.id.shimmer_media_view;
}
