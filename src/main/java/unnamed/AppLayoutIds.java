/*
 * Copies layout ids from R into static fields so that other code reaches them through this class.
 * The fields are not final, so a value assigned later replaces the id for every reader after that.
 */
package unnamed;

/** Layout resource ids, read from the aapt-made R. */
public final class AppLayoutIds {
    /**
     * Medium and large exit-ad layouts, one pair for each ad source: unified, Pangle, Vungle and
     * mad.
     */
    public static int ap_exit_ad_unified_medium = R.layout.ap_exit_ad_unified_medium;
    public static int ap_exit_ad_unified_large = R.layout.ap_exit_ad_unified_large;
    public static int ap_exit_ad_pangle_native_medium = R.layout.ap_exit_ad_pangle_native_medium;
    public static int ap_exit_ad_pangle_native_large = R.layout.ap_exit_ad_pangle_native_large;
    public static int ap_exit_ad_vungle_native_medium = R.layout.ap_exit_ad_vungle_native_medium;
    public static int ap_exit_ad_vungle_native_large = R.layout.ap_exit_ad_vungle_native_large;
    public static int ap_exit_ad_mad_native_medium = R.layout.ap_exit_ad_mad_native_medium;
    public static int ap_exit_ad_mad_native_large = R.layout.ap_exit_ad_mad_native_large;
    /**
     * Containers for the exit ad: two bottom-sheet layouts and a dialog.
     */
    public static int ap_exit_ad_bottom_sheet_dialog = R.layout.ap_exit_ad_bottom_sheet_dialog;
    public static int ap_exit_ad_bottom_sheet_dialog2 = R.layout.ap_exit_ad_bottom_sheet_dialog2;
    public static int ap_exit_ad_dialog = R.layout.ap_exit_ad_dialog;
    public static int ap_inhouse_native_view = R.layout.ap_inhouse_native_view;
}
