/*
 * Holds public, non-final static int drawable id values.
 */
package unnamed;

public final class RatingDrawableIds {
    /**
     * Values rise by one in declaration order, from 0x7f080346 to 0x7f080362.
     */
    public static int smd_background_dialog_app_rating = 0x7f080346;
    public static int smd_background_dialog_app_rating_2 = 0x7f080347;
    public static int smd_button_exit_selector = 0x7f080348;
    public static int smd_button_rate_selector = 0x7f080349;
    /**
     * Each star level from one to five has a base field and _v2 and _v3 variants.
     */
    public static int smd_five_star = 0x7f08034a;
    public static int smd_five_star_v2 = 0x7f08034b;
    public static int smd_five_star_v3 = 0x7f08034c;
    public static int smd_four_star = 0x7f08034d;
    public static int smd_four_star_v2 = 0x7f08034e;
    public static int smd_four_star_v3 = 0x7f08034f;
    public static int smd_ic_arrow_the_best = 0x7f080350;
    public static int smd_ic_base_star_layer_list = 0x7f080351;
    public static int smd_ic_close = 0x7f080352;
    public static int smd_ic_plus_star = 0x7f080353;
    public static int smd_ic_star_select_24 = 0x7f080354;
    public static int smd_ic_star_unselect_24 = 0x7f080355;
    public static int smd_img_the_best = 0x7f080356;
    public static int smd_normal_star = 0x7f080357;
    public static int smd_normal_star_v2 = 0x7f080358;
    public static int smd_normal_star_v3 = 0x7f080359;
    public static int smd_one_star = 0x7f08035a;
    public static int smd_one_star_v2 = 0x7f08035b;
    public static int smd_one_star_v3 = 0x7f08035c;
    public static int smd_three_star = 0x7f08035d;
    public static int smd_three_star_v2 = 0x7f08035e;
    public static int smd_three_star_v3 = 0x7f08035f;
    public static int smd_two_star = 0x7f080360;
    public static int smd_two_star_v2 = 0x7f080361;
    public static int smd_two_star_v3 = 0x7f080362;
}
