package unnamed;

/** Color resource ids, read from the aapt-made R. */
public final class AdColors {
    public static int mad_color_tint_ad_choices = R.color.mad_color_tint_ad_choices;
    public static int mad_color_bg_ad_choices = R.color.mad_color_bg_ad_choices;
}
