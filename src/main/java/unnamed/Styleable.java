/*
 * Gives AdRecyclerView's styleable array and its attribute indexes from R under this class's
 * names.
 */
package unnamed;

/** Styleable ids of AdRecyclerView, read from the aapt-made R. */
public final class Styleable {
    /**
     * Pass this array to obtainStyledAttributes; each int field below is an index into the
     * returned TypedArray, matching its place in this array.
     */
    public static int[] AdRecyclerView = R.styleable.AdRecyclerView;
    public static int AdRecyclerView_ad_recycler_icon_content = R.styleable.AdRecyclerView_ad_recycler_icon_content;
    public static int AdRecyclerView_ad_recycler_text_content = R.styleable.AdRecyclerView_ad_recycler_text_content;
    public static int AdRecyclerView_ad_recycler_both_content = R.styleable.AdRecyclerView_ad_recycler_both_content;
    public static int AdRecyclerView_ad_recycler_content_type = R.styleable.AdRecyclerView_ad_recycler_content_type;
    public static int AdRecyclerView_ad_recycler_auto_load = R.styleable.AdRecyclerView_ad_recycler_auto_load;
    public static int AdRecyclerView_ad_recycler_animation_type = R.styleable.AdRecyclerView_ad_recycler_animation_type;
}
