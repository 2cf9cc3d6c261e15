/*
 * Holds 21 named int values, 2131231253 through 2131231273 with none repeated, ordered by value as
 * the names sort in ASCII: mad_btn_back_selector is lowest and mad_shape_skip_ad highest.
 */
package unnamed;

/**
 * The fields are static but not final, so none is a compile-time constant: they can't serve as
 * switch case labels, and any assignment changes what later reads see.
 */
public final class AdDrawables {
    public static int mad_ic_play_arrow_black_24dp = 2131231264;
    public static int mad_ic_pause_black_24dp = 2131231263;
    public static int mad_ic_volume_up_black_24dp = 2131231267;
    public static int mad_ic_volume_off_black_24dp = 2131231266;
    public static int mad_ic_info_outline_black_24dp = 2131231262;
    public static int mad_icon_ad_choices = 2131231268;
    public static int mad_ic_google_play = 2131231261;
    public static int mad_ic_baseline_star_24dp = 2131231257;
    public static int mad_ic_get_it_on_gp = 2131231260;
    public static int mad_ic_app_download = 2131231256;
    public static int mad_shape_skip_ad = 2131231273;
    public static int mad_ic_shadow_bottom = 2131231265;
    public static int mad_shape_background = 2131231271;
    public static int mad_shape_icon_ad = 2131231272;
    public static int mad_cta_selector = 2131231255;
    public static int mad_shape_attribute = 2131231270;
    public static int mad_ic_clear_white_18dp = 2131231258;
    public static int mad_shape_adchoices_background = 2131231269;
    public static int mad_ic_clear_white_24dp = 2131231259;
    public static int mad_btn_back_selector = 2131231253;
    public static int mad_btn_round_selector = 2131231254;
}
