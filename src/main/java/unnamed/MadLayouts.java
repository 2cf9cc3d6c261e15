/*
 * Gathers the in-house ad layouts, the interstitial variants, a list item and a banner, as static
 * fields read from R when the class loads.
 */
package unnamed;

/** Layout resource ids, read from the aapt-made R. */
public final class MadLayouts {
    public static int mad_layout_interstitial = R.layout.mad_layout_interstitial;
    public static int mad_layout_interstitial2 = R.layout.mad_layout_interstitial2;
    public static int mad_layout_simple_interstitial = R.layout.mad_layout_simple_interstitial;
    public static int mad_item_ad = R.layout.mad_item_ad;
    public static int mad_banner_view = R.layout.mad_banner_view;
}
