/*
 * Mirrors the rating dialog layouts' view ids from R as static fields, so the dialog code finds
 * its status image, description, buttons, star views, plus-star and arrow through this class.
 */
package unnamed;

/** Id resource ids, read from the aapt-made R. */
public final class RatingViewIds {
    /**
     * Not final: a reader gets whatever id was last assigned.
     */
    public static int smd_img_status = R.id.smd_img_status;
    public static int smd_desc = R.id.smd_desc;
    public static int smd_btn_rate = R.id.smd_btn_rate;
    public static int smd_btn_close = R.id.smd_btn_close;
    public static int smd_btn_exit = R.id.smd_btn_exit;
    public static int smd_star_1 = R.id.smd_star_1;
    public static int smd_star_2 = R.id.smd_star_2;
    public static int smd_star_3 = R.id.smd_star_3;
    public static int smd_star_4 = R.id.smd_star_4;
    public static int smd_star_5 = R.id.smd_star_5;
    public static int smd_plus_star = R.id.smd_plus_star;
    public static int smd_arrow = R.id.smd_arrow;
}
