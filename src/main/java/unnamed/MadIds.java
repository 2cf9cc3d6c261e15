package unnamed;

/** Id resource ids, read from the aapt-made R. */
public final class MadIds {
    public static int mad_skip_ad = R.id.mad_skip_ad;
    public static int mad_back = R.id.mad_back;
    public static int mad_ad_title2 = R.id.mad_ad_title2;
    public static int mad_ad_sponsored = R.id.mad_ad_sponsored;
    public static int mad_get_app = R.id.mad_get_app;
}
