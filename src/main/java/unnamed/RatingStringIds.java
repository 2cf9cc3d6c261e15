/*
 * Copies the rating dialogs' string resource ids from R into static fields, so the dialog code
 * reads its button labels and star descriptions through this class.
 */
package unnamed;

/** String resource ids, read from the aapt-made R. */
public final class RatingStringIds {
    /**
     * The fields are not final, so any code can reassign them and later readers get the new id.
     */
    public static int smd_rate = R.string.smd_rate;
    public static int smd_rate_on_google_play = R.string.smd_rate_on_google_play;
    public static int smd_feedback = R.string.smd_feedback;
    public static int smd_rate_description_0 = R.string.smd_rate_description_0;
    public static int smd_rate_description_1 = R.string.smd_rate_description_1;
    public static int smd_rate_description_3 = R.string.smd_rate_description_3;
    public static int smd_rate_description_4 = R.string.smd_rate_description_4;
    public static int smd_rate_description_5 = R.string.smd_rate_description_5;
}
