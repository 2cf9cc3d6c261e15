/*
 * Gives TabIconIndicator's styleable array and attribute indexes from R.
 */
package unnamed;

/** Styleable resource ids, read from the aapt-made R. */
public final class StyleableIds {
    /**
     * The array goes to obtainStyledAttributes; the three ints index the resulting TypedArray.
     */
    public static int[] TabIconIndicator = R.styleable.TabIconIndicator;
    public static int TabIconIndicator_tab_divider_color = R.styleable.TabIconIndicator_tab_divider_color;
    public static int TabIconIndicator_tab_divider_height = R.styleable.TabIconIndicator_tab_divider_height;
    public static int TabIconIndicator_tab_height = R.styleable.TabIconIndicator_tab_height;
}
