package unnamed;

/**
 * Status image of the rating dialogs for one to five stars, by rating - 1.
 */
public final class RatingStatusImages {
    public static final int[] ids = {
            RatingDrawableIds.smd_one_star,
            RatingDrawableIds.smd_two_star,
            RatingDrawableIds.smd_three_star,
            RatingDrawableIds.smd_four_star,
            RatingDrawableIds.smd_five_star
    };
}
