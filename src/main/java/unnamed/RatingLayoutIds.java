package unnamed;

/** Layout resource ids, read from the aapt-made R. */
public final class RatingLayoutIds {
    public static int smd_dialog_app_rating = R.layout.smd_dialog_app_rating;
    public static int smd_dialog_app_rating_2 = R.layout.smd_dialog_app_rating_2;
}
