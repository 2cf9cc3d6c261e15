/*
 * Holds four public, non-final static int id values grouped under one class.
 */
package unnamed;

public final class AppStyleIds {
    public static int AppAdBottomSheet = 2131951630;
    public static int AppAdBottomSheetDialog = 2131951631;
    public static int AppAdDialog = 2131951632;
    public static int AppAdRatingBarSmall = 2131951635;
}
