/*
 * Maps names to int values through public static fields and has no methods, so the only path
 * through it is a caller reading ColorResources.someName and getting back the number set when the
 * class was initialized. In the order listed, the field names run in character-code string order
 * and their values strictly rise, from 2131099648 at the first field to 2131100586 at the last.
 * Most neighbouring values differ by one, but some steps are larger. The fields are static and not
 * final, so they are shared, writable state. No call order is needed, because the first read of
 * any field initializes the class and assigns every value before that read returns.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. It declares no instance fields, so any instance
 * would carry no state of its own. The fields are not constant variables in the Java sense, which
 * has three effects. Callers compile to a real field read rather than an inlined number, so
 * changing a value here reaches callers without recompiling them. The names cannot serve as switch
 * case labels. Any code in any package can assign a new value, and there is a single copy per
 * loaded class.
 */
public final class ColorResources {

    /**
     * This is the lowest value in the class, 2131099648. Each later field holds a larger number,
     * so a value's position in the list matches its position in sort order.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    /**
     * Dark and light variants that share a base name sit side by side, one apart: 2131099648 for
     * the dark one here and 2131099649 for the light one.
     */
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    /**
     * The borderless name sorts before the plain one because "colored_b" precedes "colored_t" by
     * character code, and their values follow that order, 2131099650 then 2131099651.
     */
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    /**
     * The base name comes before its "_light" extension because a string that is a prefix of
     * another sorts first: 2131099653 here, then 2131099654.
     */
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    /**
     * "disable_only" sorts before "material" ('d' before 'm'), so these two fields take 2131099657
     * and 2131099658, ahead of the plain primary-text pair at 2131099659 and 2131099660.
     */
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    /**
     * The bare base name takes the lowest value of its group, 2131099661. Its "_normal",
     * "_pressed" and "_selected" extensions follow at 2131099662, 2131099663 and 2131099664 in
     * alphabetical order of the suffix.
     */
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    /**
     * The abc_tint_ fields run from 2131099667 to 2131099672, one per step, with suffixes in
     * alphabetical order from btn_checkable to switch_track.
     */
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    /**
     * These two values, 2131099673 and 2131099674, close the names starting with "a" before
     * "androidx". The numbering does not restart when the name prefix changes: the next field
     * continues at 2131099675.
     */
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;

    public static int androidx_core_ripple_material_light = 2131099675;
    public static int androidx_core_secondary_text_default_material_light = 2131099676;

    /**
     * The ap_color_ group starts at 2131099677. Within it, a bare name such as ap_color_background
     * (2131099678) precedes its "_adm" (2131099679) and "_dark" (2131099680) extensions.
     */
    public static int ap_color_attr = 2131099677;
    public static int ap_color_background = 2131099678;
    public static int ap_color_background_adm = 2131099679;
    public static int ap_color_background_dark = 2131099680;

    /**
     * The step here is two: ap_color_background_dark is 2131099680 and this field is 2131099682.
     * Adding one to 2131099680 gives 2131099681, which no field in this class holds. A value
     * therefore has to be read from its own field; it cannot be computed from a neighbour.
     */
    public static int ap_color_bg_dialog = 2131099682;
    public static int ap_color_black = 2131099683;
    public static int ap_color_btn_dismiss = 2131099684;

    /**
     * The bare name and its "_adm" extension are one apart, 2131099685 and 2131099686, the same
     * pattern as ap_color_background and ap_color_background_adm.
     */
    public static int ap_color_cta = 2131099685;
    public static int ap_color_cta_adm = 2131099686;

    /**
     * From here to ap_color_store_dark, each name is followed directly by its "_dark" extension,
     * one value higher. For example, ap_color_price is 2131099689 and ap_color_price_dark is
     * 2131099690.
     */
    public static int ap_color_long_description = 2131099687;
    public static int ap_color_long_description_dark = 2131099688;

    public static int ap_color_price = 2131099689;
    public static int ap_color_price_dark = 2131099690;

    public static int ap_color_shimmer_dark = 2131099691;
    public static int ap_color_shimmer_light = 2131099692;

    public static int ap_color_short_description = 2131099693;
    public static int ap_color_short_description_dark = 2131099694;

    public static int ap_color_sponsored = 2131099695;
    public static int ap_color_sponsored_dark = 2131099696;

    public static int ap_color_store = 2131099697;
    public static int ap_color_store_dark = 2131099698;

    /**
     * "text_primary" sorts before "title" because 'e' precedes 'i', so this field takes 2131099699
     * and ap_color_title takes 2131099700.
     */
    public static int ap_color_text_primary = 2131099699;
    public static int ap_color_title = 2131099700;
    public static int ap_color_title_dark = 2131099701;

    /**
     * The ap_color_ group ends with ap_color_white at 2131099703. The next field,
     * background_floating_material_dark, is 2131099705, another step of two.
     */
    public static int ap_color_transparent = 2131099702;
    public static int ap_color_white = 2131099703;
    public static int background_floating_material_dark = 2131099705;
    public static int background_floating_material_light = 2131099706;
    public static int background_material_dark = 2131099707;
    public static int background_material_light = 2131099708;
    /**
     * This group starts at 2131099710, two above background_material_light at 2131099708. Inside
     * the group, "disabled" sorts before "inverse", which sorts before "material", and each
     * dark/light pair steps by one.
     */
    public static int bright_foreground_disabled_material_dark = 2131099710;
    public static int bright_foreground_disabled_material_light = 2131099711;
    public static int bright_foreground_inverse_material_dark = 2131099712;
    public static int bright_foreground_inverse_material_light = 2131099713;
    public static int bright_foreground_material_dark = 2131099714;
    public static int bright_foreground_material_light = 2131099715;
    /**
     * The browser_actions_ fields take 2131099716 to 2131099719 in suffix order bg_grey,
     * divider_color, text_color, title_color. button_material_dark follows two above the last one,
     * at 2131099721.
     */
    public static int browser_actions_bg_grey = 2131099716;
    public static int browser_actions_divider_color = 2131099717;
    public static int browser_actions_text_color = 2131099718;
    public static int browser_actions_title_color = 2131099719;
    public static int button_material_dark = 2131099721;
    public static int button_material_light = 2131099722;
    /**
     * The cardview_ fields run from 2131099725 to 2131099728, four above button_material_light at
     * 2131099722.
     */
    public static int cardview_dark_background = 2131099725;
    public static int cardview_light_background = 2131099726;
    public static int cardview_shadow_end_color = 2131099727;
    public static int cardview_shadow_start_color = 2131099728;
    /**
     * This camel-case name still follows character-code order. "colorA" precedes "colorP", and
     * "col" precedes "com", so it takes 2131099729, colorPrimary takes 2131099731, and the common_
     * names follow at 2131099733.
     */
    public static int colorAccent = 2131099729;

    public static int colorPrimary = 2131099731;
    public static int colorPrimaryDark = 2131099732;
    /**
     * The dark text group is the bare name at 2131099733 followed by its default, disabled,
     * focused and pressed extensions. The light group repeats that layout from 2131099738, and the
     * tint field at 2131099743 closes the run.
     */
    public static int common_google_signin_btn_text_dark = 2131099733;
    public static int common_google_signin_btn_text_dark_default = 2131099734;
    public static int common_google_signin_btn_text_dark_disabled = 2131099735;
    public static int common_google_signin_btn_text_dark_focused = 2131099736;
    public static int common_google_signin_btn_text_dark_pressed = 2131099737;
    public static int common_google_signin_btn_text_light = 2131099738;
    public static int common_google_signin_btn_text_light_default = 2131099739;
    public static int common_google_signin_btn_text_light_disabled = 2131099740;
    public static int common_google_signin_btn_text_light_focused = 2131099741;
    public static int common_google_signin_btn_text_light_pressed = 2131099742;
    public static int common_google_signin_btn_tint = 2131099743;
    /**
     * Starts the design_ group at 2131099745, two above common_google_signin_btn_tint at
     * 2131099743.
     */
    public static int design_bottom_navigation_shadow_color = 2131099745;
    public static int design_box_stroke_color = 2131099746;
    /**
     * Names with the "design_dark_default_color_" prefix sort before "design_default_color_"
     * because "da" precedes "de". Both runs hold the same thirteen suffixes in the same order, so
     * design_default_color_primary (2131099767) is exactly 13 above
     * design_dark_default_color_primary (2131099754).
     */
    public static int design_dark_default_color_background = 2131099747;
    public static int design_dark_default_color_error = 2131099748;
    public static int design_dark_default_color_on_background = 2131099749;
    public static int design_dark_default_color_on_error = 2131099750;
    public static int design_dark_default_color_on_primary = 2131099751;
    public static int design_dark_default_color_on_secondary = 2131099752;
    public static int design_dark_default_color_on_surface = 2131099753;
    public static int design_dark_default_color_primary = 2131099754;
    public static int design_dark_default_color_primary_dark = 2131099755;
    public static int design_dark_default_color_primary_variant = 2131099756;
    public static int design_dark_default_color_secondary = 2131099757;
    public static int design_dark_default_color_secondary_variant = 2131099758;
    public static int design_dark_default_color_surface = 2131099759;
    /**
     * This second run of design_default_color_ fields spans 2131099760 to 2131099772 with no step
     * above one.
     */
    public static int design_default_color_background = 2131099760;
    public static int design_default_color_error = 2131099761;
    public static int design_default_color_on_background = 2131099762;
    public static int design_default_color_on_error = 2131099763;
    public static int design_default_color_on_primary = 2131099764;
    public static int design_default_color_on_secondary = 2131099765;
    public static int design_default_color_on_surface = 2131099766;
    public static int design_default_color_primary = 2131099767;
    public static int design_default_color_primary_dark = 2131099768;
    public static int design_default_color_primary_variant = 2131099769;
    public static int design_default_color_secondary = 2131099770;
    public static int design_default_color_secondary_variant = 2131099771;
    public static int design_default_color_surface = 2131099772;

    /**
     * The fab_shadow_ fields order as end, mid, start, and the fab_stroke_ fields as end_inner,
     * end_outer, top_inner, top_outer. That is plain alphabetical order, covering 2131099774 to
     * 2131099780.
     */
    public static int design_error = 2131099773;
    public static int design_fab_shadow_end_color = 2131099774;
    public static int design_fab_shadow_mid_color = 2131099775;
    public static int design_fab_shadow_start_color = 2131099776;
    public static int design_fab_stroke_end_inner_color = 2131099777;
    public static int design_fab_stroke_end_outer_color = 2131099778;
    public static int design_fab_stroke_top_inner_color = 2131099779;
    public static int design_fab_stroke_top_outer_color = 2131099780;
    public static int design_icon_tint = 2131099781;
    public static int design_snackbar_background_color = 2131099782;
    /**
     * From dim_foreground_ through error_color_material_, every dark field is followed by its
     * light partner one value higher. The span covers 2131099783 to 2131099792.
     */
    public static int dim_foreground_disabled_material_dark = 2131099783;
    public static int dim_foreground_disabled_material_light = 2131099784;
    public static int dim_foreground_material_dark = 2131099785;
    public static int dim_foreground_material_light = 2131099786;
    public static int disable_text_color_dark = 2131099787;
    public static int disable_text_color_light = 2131099788;
    public static int divider_color_dark = 2131099789;
    public static int divider_color_light = 2131099790;
    public static int error_color_material_dark = 2131099791;
    public static int error_color_material_light = 2131099792;
    /**
     * Numeric suffixes here sort as text, and since "60" and "70" have the same length they also
     * sort numerically: 2131099793 and 2131099794. The exo_ run ends with exo_white_opacity_70 at
     * 2131099800.
     */
    public static int exo_black_opacity_60 = 2131099793;
    public static int exo_black_opacity_70 = 2131099794;
    public static int exo_bottom_bar_background = 2131099795;
    public static int exo_edit_mode_background_color = 2131099796;
    public static int exo_error_message_background_color = 2131099797;
    public static int exo_styled_error_message_background = 2131099798;
    public static int exo_white = 2131099799;
    public static int exo_white_opacity_70 = 2131099800;
    /**
     * The foreground_ pair takes 2131099801 and 2131099802 and the highlighted_text_ pair
     * 2131099803 and 2131099804, just ahead of the m3_ group.
     */
    public static int foreground_material_dark = 2131099801;

    public static int foreground_material_light = 2131099802;
    public static int highlighted_text_material_dark = 2131099803;
    public static int highlighted_text_material_light = 2131099804;
    /**
     * The m3_ group begins at 2131099805 and runs to m3_tonal_button_ripple_color_selector at
     * 2131100239. That is the longest run of one prefix in the class.
     */
    public static int m3_appbar_overlay_color = 2131099805;
    public static int m3_assist_chip_icon_tint_color = 2131099806;
    public static int m3_assist_chip_stroke_color = 2131099807;
    /**
     * The button selectors start at 2131099809, two above m3_assist_chip_stroke_color at
     * 2131099807. After that they step by one through the ripple selector at 2131099813.
     */
    public static int m3_button_background_color_selector = 2131099809;
    public static int m3_button_foreground_color_selector = 2131099810;
    public static int m3_button_outline_color_selector = 2131099811;
    public static int m3_button_ripple_color = 2131099812;
    public static int m3_button_ripple_color_selector = 2131099813;
    public static int m3_calendar_item_disabled_text = 2131099814;
    public static int m3_calendar_item_stroke_color = 2131099815;
    public static int m3_card_foreground_color = 2131099816;
    public static int m3_card_ripple_color = 2131099817;
    public static int m3_card_stroke_color = 2131099818;
    public static int m3_checkbox_button_icon_tint = 2131099819;
    public static int m3_checkbox_button_tint = 2131099820;
    public static int m3_chip_assist_text_color = 2131099821;
    public static int m3_chip_background_color = 2131099822;

    public static int m3_chip_ripple_color = 2131099823;
    public static int m3_chip_stroke_color = 2131099824;
    public static int m3_chip_text_color = 2131099825;
    /**
     * "m3_dark_" sorts before "m3_default_", which sorts before "m3_dynamic_", so the dark text
     * fields (2131099826 to 2131099830) come before the default ones (2131099831, 2131099832).
     */
    public static int m3_dark_default_color_primary_text = 2131099826;
    public static int m3_dark_default_color_secondary_text = 2131099827;
    public static int m3_dark_highlighted_text = 2131099828;
    public static int m3_dark_hint_foreground = 2131099829;
    public static int m3_dark_primary_text_disable_only = 2131099830;
    public static int m3_default_color_primary_text = 2131099831;
    public static int m3_default_color_secondary_text = 2131099832;
    /**
     * The dynamic dark text fields (2131099833 to 2131099837) precede the dynamic default and
     * plain dynamic ones (2131099838 to 2131099842), because "dynamic_da" sorts before
     * "dynamic_de" and "dynamic_h".
     */
    public static int m3_dynamic_dark_default_color_primary_text = 2131099833;
    public static int m3_dynamic_dark_default_color_secondary_text = 2131099834;
    public static int m3_dynamic_dark_highlighted_text = 2131099835;
    public static int m3_dynamic_dark_hint_foreground = 2131099836;
    public static int m3_dynamic_dark_primary_text_disable_only = 2131099837;
    public static int m3_dynamic_default_color_primary_text = 2131099838;
    public static int m3_dynamic_default_color_secondary_text = 2131099839;
    public static int m3_dynamic_highlighted_text = 2131099840;
    public static int m3_dynamic_hint_foreground = 2131099841;
    public static int m3_dynamic_primary_text_disable_only = 2131099842;
    public static int m3_efab_ripple_color_selector = 2131099843;
    public static int m3_elevated_chip_background_color = 2131099844;
    public static int m3_fab_efab_background_color_selector = 2131099845;
    public static int m3_fab_efab_foreground_color_selector = 2131099846;
    public static int m3_fab_ripple_color_selector = 2131099847;
    public static int m3_filled_icon_button_container_color_selector = 2131099848;
    public static int m3_highlighted_text = 2131099849;
    public static int m3_hint_foreground = 2131099850;
    public static int m3_icon_button_icon_color_selector = 2131099851;
    /**
     * The navigation fields order "bar" before "item" before "rail", and "icon_tint" before
     * "label_tint". They fill 2131099852 to 2131099861 without a larger step.
     */
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131099852;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131099853;
    public static int m3_navigation_bar_ripple_color_selector = 2131099854;
    public static int m3_navigation_item_background_color = 2131099855;
    public static int m3_navigation_item_icon_tint = 2131099856;
    public static int m3_navigation_item_ripple_color = 2131099857;
    public static int m3_navigation_item_text_color = 2131099858;
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131099859;
    public static int m3_navigation_rail_item_with_indicator_label_tint = 2131099860;
    public static int m3_navigation_rail_ripple_color_selector = 2131099861;
    public static int m3_popupmenu_overlay_color = 2131099862;
    public static int m3_primary_text_disable_only = 2131099863;
    public static int m3_radiobutton_button_tint = 2131099864;
    public static int m3_radiobutton_ripple_tint = 2131099865;
    /**
     * The black entry, 2131099866, sorts ahead of the "dynamic_" palette entries because 'b'
     * precedes 'd'.
     */
    public static int m3_ref_palette_black = 2131099866;
    /**
     * Numeric suffixes sort as text, not as numbers. dynamic_neutral0 is 2131099867, neutral10 is
     * 2131099868, neutral100 is 2131099869 and neutral12 is 2131099870, so 100 lands between 10
     * and 12.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 2131099867;
    public static int m3_ref_palette_dynamic_neutral10 = 2131099868;
    public static int m3_ref_palette_dynamic_neutral100 = 2131099869;
    public static int m3_ref_palette_dynamic_neutral12 = 2131099870;
    public static int m3_ref_palette_dynamic_neutral17 = 2131099871;
    public static int m3_ref_palette_dynamic_neutral20 = 2131099872;
    public static int m3_ref_palette_dynamic_neutral22 = 2131099873;
    public static int m3_ref_palette_dynamic_neutral24 = 2131099874;
    public static int m3_ref_palette_dynamic_neutral30 = 2131099875;
    /**
     * Text order again: neutral4 (2131099876) sits between neutral30 (2131099875) and neutral40
     * (2131099877), because "4" sorts after "30" and before "40".
     */
    public static int m3_ref_palette_dynamic_neutral4 = 2131099876;
    public static int m3_ref_palette_dynamic_neutral40 = 2131099877;
    public static int m3_ref_palette_dynamic_neutral50 = 2131099878;
    /**
     * neutral6 takes 2131099879, between neutral50 at 2131099878 and neutral60 at 2131099880, by
     * the same text ordering of digit strings.
     */
    public static int m3_ref_palette_dynamic_neutral6 = 2131099879;
    public static int m3_ref_palette_dynamic_neutral60 = 2131099880;
    public static int m3_ref_palette_dynamic_neutral70 = 2131099881;
    public static int m3_ref_palette_dynamic_neutral80 = 2131099882;
    public static int m3_ref_palette_dynamic_neutral87 = 2131099883;
    public static int m3_ref_palette_dynamic_neutral90 = 2131099884;
    public static int m3_ref_palette_dynamic_neutral92 = 2131099885;
    public static int m3_ref_palette_dynamic_neutral94 = 2131099886;
    public static int m3_ref_palette_dynamic_neutral95 = 2131099887;
    public static int m3_ref_palette_dynamic_neutral96 = 2131099888;
    public static int m3_ref_palette_dynamic_neutral98 = 2131099889;
    public static int m3_ref_palette_dynamic_neutral99 = 2131099890;
    /**
     * The neutral_variant names sort after neutral99 because '_' has a higher character code than
     * '9'. Their values start at 2131099891.
     */
    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131099891;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131099892;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131099893;
    /**
     * In this dynamic neutral_variant run the steps are uneven. variant100 is 2131099893,
     * variant20 is 2131099896 and variant30 is 2131099899, so a value here has to be read from its
     * own field.
     */
    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131099896;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131099899;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131099901;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131099902;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131099904;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131099905;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131099906;
    /**
     * variant90 is 2131099908, variant95 is 2131099911 and variant99 is 2131099914, steps of
     * three, after variant80 at 2131099906.
     */
    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131099908;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131099911;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131099914;
    /**
     * The dynamic primary, secondary and tertiary runs each hold the thirteen suffixes 0, 10, 100,
     * 20 through 90, 95 and 99, with steps of one. Primary spans 2131099915 to 2131099927.
     */
    public static int m3_ref_palette_dynamic_primary0 = 2131099915;
    public static int m3_ref_palette_dynamic_primary10 = 2131099916;
    public static int m3_ref_palette_dynamic_primary100 = 2131099917;
    public static int m3_ref_palette_dynamic_primary20 = 2131099918;
    public static int m3_ref_palette_dynamic_primary30 = 2131099919;
    public static int m3_ref_palette_dynamic_primary40 = 2131099920;
    public static int m3_ref_palette_dynamic_primary50 = 2131099921;
    public static int m3_ref_palette_dynamic_primary60 = 2131099922;
    public static int m3_ref_palette_dynamic_primary70 = 2131099923;
    public static int m3_ref_palette_dynamic_primary80 = 2131099924;
    public static int m3_ref_palette_dynamic_primary90 = 2131099925;
    public static int m3_ref_palette_dynamic_primary95 = 2131099926;
    public static int m3_ref_palette_dynamic_primary99 = 2131099927;
    /**
     * The dynamic secondary run spans 2131099928 to 2131099940. Its first value is one above
     * dynamic_primary99.
     */
    public static int m3_ref_palette_dynamic_secondary0 = 2131099928;
    public static int m3_ref_palette_dynamic_secondary10 = 2131099929;
    public static int m3_ref_palette_dynamic_secondary100 = 2131099930;
    public static int m3_ref_palette_dynamic_secondary20 = 2131099931;
    public static int m3_ref_palette_dynamic_secondary30 = 2131099932;
    public static int m3_ref_palette_dynamic_secondary40 = 2131099933;
    public static int m3_ref_palette_dynamic_secondary50 = 2131099934;
    public static int m3_ref_palette_dynamic_secondary60 = 2131099935;
    public static int m3_ref_palette_dynamic_secondary70 = 2131099936;
    public static int m3_ref_palette_dynamic_secondary80 = 2131099937;
    public static int m3_ref_palette_dynamic_secondary90 = 2131099938;
    public static int m3_ref_palette_dynamic_secondary95 = 2131099939;
    public static int m3_ref_palette_dynamic_secondary99 = 2131099940;
    /**
     * The dynamic tertiary run spans 2131099941 to 2131099953, ending just before the error
     * palette.
     */
    public static int m3_ref_palette_dynamic_tertiary0 = 2131099941;
    public static int m3_ref_palette_dynamic_tertiary10 = 2131099942;
    public static int m3_ref_palette_dynamic_tertiary100 = 2131099943;
    public static int m3_ref_palette_dynamic_tertiary20 = 2131099944;
    public static int m3_ref_palette_dynamic_tertiary30 = 2131099945;
    public static int m3_ref_palette_dynamic_tertiary40 = 2131099946;
    public static int m3_ref_palette_dynamic_tertiary50 = 2131099947;
    public static int m3_ref_palette_dynamic_tertiary60 = 2131099948;
    public static int m3_ref_palette_dynamic_tertiary70 = 2131099949;
    public static int m3_ref_palette_dynamic_tertiary80 = 2131099950;
    public static int m3_ref_palette_dynamic_tertiary90 = 2131099951;
    public static int m3_ref_palette_dynamic_tertiary95 = 2131099952;
    public static int m3_ref_palette_dynamic_tertiary99 = 2131099953;
    /**
     * The error palette uses the same thirteen suffixes as the dynamic primary run and spans
     * 2131099954 to 2131099966 with no larger step.
     */
    public static int m3_ref_palette_error0 = 2131099954;
    public static int m3_ref_palette_error10 = 2131099955;
    public static int m3_ref_palette_error100 = 2131099956;
    public static int m3_ref_palette_error20 = 2131099957;
    public static int m3_ref_palette_error30 = 2131099958;

    public static int m3_ref_palette_error40 = 2131099959;
    public static int m3_ref_palette_error50 = 2131099960;
    public static int m3_ref_palette_error60 = 2131099961;
    public static int m3_ref_palette_error70 = 2131099962;
    public static int m3_ref_palette_error80 = 2131099963;
    public static int m3_ref_palette_error90 = 2131099964;
    public static int m3_ref_palette_error95 = 2131099965;
    public static int m3_ref_palette_error99 = 2131099966;
    /**
     * The non-dynamic neutral palette repeats the dynamic neutral suffixes, including 12, 17, 22,
     * 24, 4, 6, 87, 92, 94, 96 and 98, in the same text order. It spans 2131099967 to 2131099990.
     */
    public static int m3_ref_palette_neutral0 = 2131099967;
    public static int m3_ref_palette_neutral10 = 2131099968;

    public static int m3_ref_palette_neutral100 = 2131099969;
    public static int m3_ref_palette_neutral12 = 2131099970;
    public static int m3_ref_palette_neutral17 = 2131099971;
    public static int m3_ref_palette_neutral20 = 2131099972;
    public static int m3_ref_palette_neutral22 = 2131099973;
    public static int m3_ref_palette_neutral24 = 2131099974;
    public static int m3_ref_palette_neutral30 = 2131099975;
    public static int m3_ref_palette_neutral4 = 2131099976;
    public static int m3_ref_palette_neutral40 = 2131099977;
    public static int m3_ref_palette_neutral50 = 2131099978;
    public static int m3_ref_palette_neutral6 = 2131099979;
    public static int m3_ref_palette_neutral60 = 2131099980;
    public static int m3_ref_palette_neutral70 = 2131099981;
    public static int m3_ref_palette_neutral80 = 2131099982;
    public static int m3_ref_palette_neutral87 = 2131099983;
    public static int m3_ref_palette_neutral90 = 2131099984;
    public static int m3_ref_palette_neutral92 = 2131099985;
    public static int m3_ref_palette_neutral94 = 2131099986;
    public static int m3_ref_palette_neutral95 = 2131099987;
    public static int m3_ref_palette_neutral96 = 2131099988;
    public static int m3_ref_palette_neutral98 = 2131099989;

    public static int m3_ref_palette_neutral99 = 2131099990;
    /**
     * Unlike the dynamic neutral_variant run, this one steps by one throughout. variant100 is
     * 2131099993 and variant20 is 2131099994, and the run ends at variant99 = 2131100003.
     */
    public static int m3_ref_palette_neutral_variant0 = 2131099991;
    public static int m3_ref_palette_neutral_variant10 = 2131099992;
    public static int m3_ref_palette_neutral_variant100 = 2131099993;

    public static int m3_ref_palette_neutral_variant20 = 2131099994;
    public static int m3_ref_palette_neutral_variant30 = 2131099995;
    public static int m3_ref_palette_neutral_variant40 = 2131099996;
    public static int m3_ref_palette_neutral_variant50 = 2131099997;
    public static int m3_ref_palette_neutral_variant60 = 2131099998;
    public static int m3_ref_palette_neutral_variant70 = 2131099999;
    public static int m3_ref_palette_neutral_variant80 = 2131100000;
    public static int m3_ref_palette_neutral_variant90 = 2131100001;
    public static int m3_ref_palette_neutral_variant95 = 2131100002;
    public static int m3_ref_palette_neutral_variant99 = 2131100003;
    /**
     * The non-dynamic primary, secondary and tertiary palettes each use the thirteen-suffix
     * pattern with steps of one, covering 2131100004 to 2131100042 between them.
     */
    public static int m3_ref_palette_primary0 = 2131100004;
    public static int m3_ref_palette_primary10 = 2131100005;
    public static int m3_ref_palette_primary100 = 2131100006;

    public static int m3_ref_palette_primary20 = 2131100007;
    public static int m3_ref_palette_primary30 = 2131100008;
    public static int m3_ref_palette_primary40 = 2131100009;
    public static int m3_ref_palette_primary50 = 2131100010;
    public static int m3_ref_palette_primary60 = 2131100011;
    public static int m3_ref_palette_primary70 = 2131100012;
    public static int m3_ref_palette_primary80 = 2131100013;
    public static int m3_ref_palette_primary90 = 2131100014;
    public static int m3_ref_palette_primary95 = 2131100015;
    public static int m3_ref_palette_primary99 = 2131100016;
    public static int m3_ref_palette_secondary0 = 2131100017;
    public static int m3_ref_palette_secondary10 = 2131100018;
    public static int m3_ref_palette_secondary100 = 2131100019;

    public static int m3_ref_palette_secondary20 = 2131100020;
    public static int m3_ref_palette_secondary30 = 2131100021;
    public static int m3_ref_palette_secondary40 = 2131100022;
    public static int m3_ref_palette_secondary50 = 2131100023;
    public static int m3_ref_palette_secondary60 = 2131100024;
    public static int m3_ref_palette_secondary70 = 2131100025;

    public static int m3_ref_palette_secondary80 = 2131100026;
    public static int m3_ref_palette_secondary90 = 2131100027;
    public static int m3_ref_palette_secondary95 = 2131100028;
    public static int m3_ref_palette_secondary99 = 2131100029;
    public static int m3_ref_palette_tertiary0 = 2131100030;
    public static int m3_ref_palette_tertiary10 = 2131100031;

    public static int m3_ref_palette_tertiary100 = 2131100032;
    public static int m3_ref_palette_tertiary20 = 2131100033;
    public static int m3_ref_palette_tertiary30 = 2131100034;
    public static int m3_ref_palette_tertiary40 = 2131100035;
    public static int m3_ref_palette_tertiary50 = 2131100036;
    public static int m3_ref_palette_tertiary60 = 2131100037;
    public static int m3_ref_palette_tertiary70 = 2131100038;
    public static int m3_ref_palette_tertiary80 = 2131100039;

    public static int m3_ref_palette_tertiary90 = 2131100040;
    public static int m3_ref_palette_tertiary95 = 2131100041;
    public static int m3_ref_palette_tertiary99 = 2131100042;
    /**
     * "white" sorts after "tertiary", so this field, 2131100043, closes the m3_ref_palette_ names.
     */
    public static int m3_ref_palette_white = 2131100043;
    /**
     * From here the steps vary. selection_control is 2131100044 and simple_item is 2131100045.
     * Then the slider fields go active 2131100046, inactive 2131100049, thumb 2131100051, and the
     * switch thumb and track fields take 2131100053 and 2131100054.
     */
    public static int m3_selection_control_ripple_color_selector = 2131100044;
    public static int m3_simple_item_ripple_color = 2131100045;
    public static int m3_slider_active_track_color = 2131100046;

    public static int m3_slider_inactive_track_color = 2131100049;

    public static int m3_slider_thumb_color = 2131100051;

    public static int m3_switch_thumb_tint = 2131100053;

    public static int m3_switch_track_tint = 2131100054;

    /**
     * The m3_sys_color_dark_ run holds 34 names with steps of one, from background at 2131100055
     * to tertiary_container at 2131100088.
     */
    public static int m3_sys_color_dark_background = 2131100055;
    public static int m3_sys_color_dark_error = 2131100056;
    public static int m3_sys_color_dark_error_container = 2131100057;
    public static int m3_sys_color_dark_inverse_on_surface = 2131100058;
    public static int m3_sys_color_dark_inverse_primary = 2131100059;
    public static int m3_sys_color_dark_inverse_surface = 2131100060;
    public static int m3_sys_color_dark_on_background = 2131100061;
    public static int m3_sys_color_dark_on_error = 2131100062;
    public static int m3_sys_color_dark_on_error_container = 2131100063;
    public static int m3_sys_color_dark_on_primary = 2131100064;
    public static int m3_sys_color_dark_on_primary_container = 2131100065;
    public static int m3_sys_color_dark_on_secondary = 2131100066;
    public static int m3_sys_color_dark_on_secondary_container = 2131100067;
    public static int m3_sys_color_dark_on_surface = 2131100068;
    public static int m3_sys_color_dark_on_surface_variant = 2131100069;
    public static int m3_sys_color_dark_on_tertiary = 2131100070;
    public static int m3_sys_color_dark_on_tertiary_container = 2131100071;
    public static int m3_sys_color_dark_outline = 2131100072;
    public static int m3_sys_color_dark_outline_variant = 2131100073;
    public static int m3_sys_color_dark_primary = 2131100074;
    public static int m3_sys_color_dark_primary_container = 2131100075;
    public static int m3_sys_color_dark_secondary = 2131100076;
    public static int m3_sys_color_dark_secondary_container = 2131100077;
    public static int m3_sys_color_dark_surface = 2131100078;
    /**
     * Text order makes the surface names run surface, surface_bright, surface_container, then
     * _high, _highest, _low and _lowest, then surface_dim and surface_variant. A name always
     * precedes its own longer extensions, as with 2131100081 for _high and 2131100082 for
     * _highest.
     */
    public static int m3_sys_color_dark_surface_bright = 2131100079;
    public static int m3_sys_color_dark_surface_container = 2131100080;
    public static int m3_sys_color_dark_surface_container_high = 2131100081;
    public static int m3_sys_color_dark_surface_container_highest = 2131100082;
    public static int m3_sys_color_dark_surface_container_low = 2131100083;
    public static int m3_sys_color_dark_surface_container_lowest = 2131100084;
    public static int m3_sys_color_dark_surface_dim = 2131100085;
    public static int m3_sys_color_dark_surface_variant = 2131100086;
    public static int m3_sys_color_dark_tertiary = 2131100087;
    public static int m3_sys_color_dark_tertiary_container = 2131100088;
    /**
     * The dynamic dark run starts at 2131100089. The next field here, inverse_on_surface, is
     * 2131100092, three higher, while in the non-dynamic dark run the same two names are
     * 2131100055 and 2131100058.
     */
    public static int m3_sys_color_dynamic_dark_background = 2131100089;

    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100092;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100093;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100094;
    public static int m3_sys_color_dynamic_dark_on_background = 2131100095;

    /**
     * on_background is 2131100095 and on_primary is 2131100098. This is another step of three, the
     * same distance as between on_background and on_primary in the non-dynamic dark run.
     */
    public static int m3_sys_color_dynamic_dark_on_primary = 2131100098;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100099;

    public static int m3_sys_color_dynamic_dark_on_secondary = 2131100100;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100101;
    public static int m3_sys_color_dynamic_dark_on_surface = 2131100102;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100103;

    public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100104;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100105;
    public static int m3_sys_color_dynamic_dark_outline = 2131100106;
    public static int m3_sys_color_dynamic_dark_outline_variant = 2131100107;
    public static int m3_sys_color_dynamic_dark_primary = 2131100108;

    public static int m3_sys_color_dynamic_dark_primary_container = 2131100109;
    public static int m3_sys_color_dynamic_dark_secondary = 2131100110;
    public static int m3_sys_color_dynamic_dark_secondary_container = 2131100111;
    public static int m3_sys_color_dynamic_dark_surface = 2131100112;
    public static int m3_sys_color_dynamic_dark_surface_bright = 2131100113;

    public static int m3_sys_color_dynamic_dark_surface_container = 2131100114;

    public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100115;
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100116;
    public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100117;
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100118;
    public static int m3_sys_color_dynamic_dark_surface_dim = 2131100119;

    public static int m3_sys_color_dynamic_dark_surface_variant = 2131100120;

    public static int m3_sys_color_dynamic_dark_tertiary = 2131100121;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100122;
    /**
     * The dynamic light run repeats the dynamic dark layout 34 values higher. Its background is
     * 2131100123, 34 above the dynamic dark background at 2131100089, and it ends at
     * tertiary_container = 2131100156.
     */
    public static int m3_sys_color_dynamic_light_background = 2131100123;

    public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100126;
    public static int m3_sys_color_dynamic_light_inverse_primary = 2131100127;
    public static int m3_sys_color_dynamic_light_inverse_surface = 2131100128;
    public static int m3_sys_color_dynamic_light_on_background = 2131100129;

    /**
     * on_primary here is 2131100132, three above on_background at 2131100129, matching the step in
     * the dynamic dark run.
     */
    public static int m3_sys_color_dynamic_light_on_primary = 2131100132;

    public static int m3_sys_color_dynamic_light_on_primary_container = 2131100133;

    public static int m3_sys_color_dynamic_light_on_secondary = 2131100134;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100135;
    public static int m3_sys_color_dynamic_light_on_surface = 2131100136;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100137;
    public static int m3_sys_color_dynamic_light_on_tertiary = 2131100138;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100139;
    public static int m3_sys_color_dynamic_light_outline = 2131100140;
    public static int m3_sys_color_dynamic_light_outline_variant = 2131100141;
    public static int m3_sys_color_dynamic_light_primary = 2131100142;

    public static int m3_sys_color_dynamic_light_primary_container = 2131100143;

    public static int m3_sys_color_dynamic_light_secondary = 2131100144;
    public static int m3_sys_color_dynamic_light_secondary_container = 2131100145;
    public static int m3_sys_color_dynamic_light_surface = 2131100146;
    public static int m3_sys_color_dynamic_light_surface_bright = 2131100147;
    public static int m3_sys_color_dynamic_light_surface_container = 2131100148;

    public static int m3_sys_color_dynamic_light_surface_container_high = 2131100149;
    public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100150;
    public static int m3_sys_color_dynamic_light_surface_container_low = 2131100151;
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100152;
    public static int m3_sys_color_dynamic_light_surface_dim = 2131100153;

    public static int m3_sys_color_dynamic_light_surface_variant = 2131100154;
    public static int m3_sys_color_dynamic_light_tertiary = 2131100155;
    public static int m3_sys_color_dynamic_light_tertiary_container = 2131100156;
    /**
     * "dynamic_on_" sorts after "dynamic_light_" because 'o' follows 'l'. These fixed names fill
     * 2131100157 to 2131100168, with each base name followed by its "_variant" or "_dim"
     * extension.
     */
    public static int m3_sys_color_dynamic_on_primary_fixed = 2131100157;
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100158;
    public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100159;
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100160;
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100161;
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100162;
    public static int m3_sys_color_dynamic_primary_fixed = 2131100163;
    public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100164;
    public static int m3_sys_color_dynamic_secondary_fixed = 2131100165;
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100166;
    public static int m3_sys_color_dynamic_tertiary_fixed = 2131100167;
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100168;
    /**
     * The non-dynamic light run mirrors the non-dynamic dark one. Both hold the same 34 names, and
     * this one spans 2131100169 to 2131100202, so light background is exactly 114 above dark
     * background (2131100055).
     */
    public static int m3_sys_color_light_background = 2131100169;
    public static int m3_sys_color_light_error = 2131100170;
    public static int m3_sys_color_light_error_container = 2131100171;
    public static int m3_sys_color_light_inverse_on_surface = 2131100172;
    public static int m3_sys_color_light_inverse_primary = 2131100173;
    public static int m3_sys_color_light_inverse_surface = 2131100174;
    public static int m3_sys_color_light_on_background = 2131100175;
    public static int m3_sys_color_light_on_error = 2131100176;
    public static int m3_sys_color_light_on_error_container = 2131100177;
    public static int m3_sys_color_light_on_primary = 2131100178;
    public static int m3_sys_color_light_on_primary_container = 2131100179;
    public static int m3_sys_color_light_on_secondary = 2131100180;
    public static int m3_sys_color_light_on_secondary_container = 2131100181;
    public static int m3_sys_color_light_on_surface = 2131100182;
    public static int m3_sys_color_light_on_surface_variant = 2131100183;
    public static int m3_sys_color_light_on_tertiary = 2131100184;
    public static int m3_sys_color_light_on_tertiary_container = 2131100185;
    public static int m3_sys_color_light_outline = 2131100186;
    public static int m3_sys_color_light_outline_variant = 2131100187;
    public static int m3_sys_color_light_primary = 2131100188;
    public static int m3_sys_color_light_primary_container = 2131100189;
    public static int m3_sys_color_light_secondary = 2131100190;
    public static int m3_sys_color_light_secondary_container = 2131100191;
    public static int m3_sys_color_light_surface = 2131100192;
    public static int m3_sys_color_light_surface_bright = 2131100193;

    public static int m3_sys_color_light_surface_container = 2131100194;
    public static int m3_sys_color_light_surface_container_high = 2131100195;
    public static int m3_sys_color_light_surface_container_highest = 2131100196;
    public static int m3_sys_color_light_surface_container_low = 2131100197;
    public static int m3_sys_color_light_surface_container_lowest = 2131100198;
    public static int m3_sys_color_light_surface_dim = 2131100199;

    public static int m3_sys_color_light_surface_variant = 2131100200;
    public static int m3_sys_color_light_tertiary = 2131100201;
    public static int m3_sys_color_light_tertiary_container = 2131100202;
    /**
     * The non-dynamic fixed names take 2131100203 to 2131100214. Their suffixes and order match
     * the dynamic fixed group at 2131100157 to 2131100168, offset by 46.
     */
    public static int m3_sys_color_on_primary_fixed = 2131100203;
    public static int m3_sys_color_on_primary_fixed_variant = 2131100204;

    public static int m3_sys_color_on_secondary_fixed = 2131100205;
    public static int m3_sys_color_on_secondary_fixed_variant = 2131100206;
    public static int m3_sys_color_on_tertiary_fixed = 2131100207;
    public static int m3_sys_color_on_tertiary_fixed_variant = 2131100208;
    public static int m3_sys_color_primary_fixed = 2131100209;
    public static int m3_sys_color_primary_fixed_dim = 2131100210;

    public static int m3_sys_color_secondary_fixed = 2131100211;
    public static int m3_sys_color_secondary_fixed_dim = 2131100212;
    public static int m3_sys_color_tertiary_fixed = 2131100213;

    public static int m3_sys_color_tertiary_fixed_dim = 2131100214;
    /**
     * "tabs" sorts before "text", which sorts before "textfield", "timepicker" and "tonal",
     * because '_' precedes 'f' in "text_" versus "textf". The values run 2131100215 to 2131100239
     * with no step above one.
     */
    public static int m3_tabs_icon_color = 2131100215;
    public static int m3_tabs_icon_color_secondary = 2131100216;
    public static int m3_tabs_ripple_color = 2131100217;
    public static int m3_tabs_ripple_color_secondary = 2131100218;
    public static int m3_tabs_text_color = 2131100219;

    public static int m3_tabs_text_color_secondary = 2131100220;

    public static int m3_text_button_background_color_selector = 2131100221;

    public static int m3_text_button_foreground_color_selector = 2131100222;

    public static int m3_text_button_ripple_color_selector = 2131100223;
    public static int m3_textfield_filled_background_color = 2131100224;
    public static int m3_textfield_indicator_text_color = 2131100225;
    public static int m3_textfield_input_text_color = 2131100226;

    public static int m3_textfield_label_color = 2131100227;

    public static int m3_textfield_stroke_color = 2131100228;

    /**
     * The timepicker names order button before clock, display, secondary and time, and take
     * 2131100229 to 2131100238.
     */
    public static int m3_timepicker_button_background_color = 2131100229;
    public static int m3_timepicker_button_ripple_color = 2131100230;
    public static int m3_timepicker_button_text_color = 2131100231;
    public static int m3_timepicker_clock_text_color = 2131100232;
    public static int m3_timepicker_display_background_color = 2131100233;
    public static int m3_timepicker_display_ripple_color = 2131100234;
    public static int m3_timepicker_display_text_color = 2131100235;
    public static int m3_timepicker_secondary_text_button_ripple_color = 2131100236;
    public static int m3_timepicker_secondary_text_button_text_color = 2131100237;
    public static int m3_timepicker_time_input_stroke_color = 2131100238;
    public static int m3_tonal_button_ripple_color_selector = 2131100239;

    /**
     * The mad_ group starts at 2131100240. Its names parallel part of the ap_color_ names, but
     * without "_dark" or "_adm" extensions. The steps include two: background 2131100241, then cta
     * 2131100243.
     */
    public static int mad_color_attr = 2131100240;
    public static int mad_color_background = 2131100241;

    public static int mad_color_cta = 2131100243;
    public static int mad_color_long_description = 2131100244;
    public static int mad_color_price = 2131100245;
    public static int mad_color_short_description = 2131100246;
    public static int mad_color_sponsored = 2131100247;
    public static int mad_color_store = 2131100248;
    /**
     * mad_title is 2131100250, two above mad_store at 2131100248, and mad_white follows at
     * 2131100251.
     */
    public static int mad_color_title = 2131100250;
    public static int mad_white = 2131100251;
    /**
     * Equal-length numeric suffixes sort numerically, so 800, 900 and 950 take 2131100252,
     * 2131100253 and 2131100254 in that order.
     */
    public static int material_blue_grey_800 = 2131100252;
    public static int material_blue_grey_900 = 2131100253;
    public static int material_blue_grey_950 = 2131100254;
    public static int material_cursor_color = 2131100255;
    public static int material_deep_teal_200 = 2131100256;
    public static int material_deep_teal_500 = 2131100257;
    /**
     * The next value after material_divider_color (2131100258) is material_dynamic_neutral0 at
     * 2131100267, a step of nine.
     */
    public static int material_divider_color = 2131100258;

    /**
     * Unlike the m3_ dynamic neutral palettes, this neutral run uses only the thirteen-suffix
     * pattern (0, 10, 100, 20 through 90, 95, 99). It spans 2131100267 to 2131100279.
     */
    public static int material_dynamic_neutral0 = 2131100267;
    public static int material_dynamic_neutral10 = 2131100268;
    public static int material_dynamic_neutral100 = 2131100269;
    public static int material_dynamic_neutral20 = 2131100270;
    public static int material_dynamic_neutral30 = 2131100271;
    public static int material_dynamic_neutral40 = 2131100272;
    public static int material_dynamic_neutral50 = 2131100273;
    public static int material_dynamic_neutral60 = 2131100274;
    public static int material_dynamic_neutral70 = 2131100275;
    public static int material_dynamic_neutral80 = 2131100276;
    public static int material_dynamic_neutral90 = 2131100277;
    public static int material_dynamic_neutral95 = 2131100278;
    public static int material_dynamic_neutral99 = 2131100279;
    /**
     * The material_dynamic_ neutral_variant, primary, secondary and tertiary runs each hold
     * thirteen values in a row. Together they reach from 2131100280 to 2131100331.
     */
    public static int material_dynamic_neutral_variant0 = 2131100280;
    public static int material_dynamic_neutral_variant10 = 2131100281;
    public static int material_dynamic_neutral_variant100 = 2131100282;
    public static int material_dynamic_neutral_variant20 = 2131100283;
    public static int material_dynamic_neutral_variant30 = 2131100284;
    public static int material_dynamic_neutral_variant40 = 2131100285;
    public static int material_dynamic_neutral_variant50 = 2131100286;
    public static int material_dynamic_neutral_variant60 = 2131100287;

    public static int material_dynamic_neutral_variant70 = 2131100288;
    public static int material_dynamic_neutral_variant80 = 2131100289;
    public static int material_dynamic_neutral_variant90 = 2131100290;
    public static int material_dynamic_neutral_variant95 = 2131100291;
    public static int material_dynamic_neutral_variant99 = 2131100292;
    public static int material_dynamic_primary0 = 2131100293;
    public static int material_dynamic_primary10 = 2131100294;
    public static int material_dynamic_primary100 = 2131100295;
    public static int material_dynamic_primary20 = 2131100296;
    public static int material_dynamic_primary30 = 2131100297;
    public static int material_dynamic_primary40 = 2131100298;
    public static int material_dynamic_primary50 = 2131100299;
    public static int material_dynamic_primary60 = 2131100300;
    public static int material_dynamic_primary70 = 2131100301;
    public static int material_dynamic_primary80 = 2131100302;
    public static int material_dynamic_primary90 = 2131100303;
    public static int material_dynamic_primary95 = 2131100304;
    public static int material_dynamic_primary99 = 2131100305;
    public static int material_dynamic_secondary0 = 2131100306;
    public static int material_dynamic_secondary10 = 2131100307;
    public static int material_dynamic_secondary100 = 2131100308;
    public static int material_dynamic_secondary20 = 2131100309;
    public static int material_dynamic_secondary30 = 2131100310;
    public static int material_dynamic_secondary40 = 2131100311;
    public static int material_dynamic_secondary50 = 2131100312;
    public static int material_dynamic_secondary60 = 2131100313;
    public static int material_dynamic_secondary70 = 2131100314;
    public static int material_dynamic_secondary80 = 2131100315;
    public static int material_dynamic_secondary90 = 2131100316;
    public static int material_dynamic_secondary95 = 2131100317;
    public static int material_dynamic_secondary99 = 2131100318;
    public static int material_dynamic_tertiary0 = 2131100319;

    public static int material_dynamic_tertiary10 = 2131100320;

    public static int material_dynamic_tertiary100 = 2131100321;
    public static int material_dynamic_tertiary20 = 2131100322;
    public static int material_dynamic_tertiary30 = 2131100323;
    public static int material_dynamic_tertiary40 = 2131100324;
    public static int material_dynamic_tertiary50 = 2131100325;

    public static int material_dynamic_tertiary60 = 2131100326;

    public static int material_dynamic_tertiary70 = 2131100327;

    public static int material_dynamic_tertiary80 = 2131100328;

    public static int material_dynamic_tertiary90 = 2131100329;
    public static int material_dynamic_tertiary95 = 2131100330;
    public static int material_dynamic_tertiary99 = 2131100331;
    /**
     * The grey suffixes have mixed lengths, so text order applies: grey_50 (2131100334) sits
     * between grey_300 (2131100333) and grey_600 (2131100335), not before grey_100 (2131100332).
     */
    public static int material_grey_100 = 2131100332;
    public static int material_grey_300 = 2131100333;
    public static int material_grey_50 = 2131100334;
    public static int material_grey_600 = 2131100335;
    public static int material_grey_800 = 2131100336;
    public static int material_grey_850 = 2131100337;
    public static int material_grey_900 = 2131100338;
    /**
     * The harmonized fields take 2131100339 to 2131100342. Each base name precedes its
     * "_container" extension: error then error_container, and on_error then on_error_container.
     */
    public static int material_harmonized_color_error = 2131100339;
    public static int material_harmonized_color_error_container = 2131100340;
    public static int material_harmonized_color_on_error = 2131100341;
    public static int material_harmonized_color_on_error_container = 2131100342;
    /**
     * The on_background, on_primary and on_surface groups each take "disabled",
     * "emphasis_high_type" and "emphasis_medium" in that order. on_surface adds "stroke" at
     * 2131100352.
     */
    public static int material_on_background_disabled = 2131100343;
    public static int material_on_background_emphasis_high_type = 2131100344;
    public static int material_on_background_emphasis_medium = 2131100345;
    public static int material_on_primary_disabled = 2131100346;
    public static int material_on_primary_emphasis_high_type = 2131100347;
    public static int material_on_primary_emphasis_medium = 2131100348;
    public static int material_on_surface_disabled = 2131100349;
    public static int material_on_surface_emphasis_high_type = 2131100350;
    public static int material_on_surface_emphasis_medium = 2131100351;
    public static int material_on_surface_stroke = 2131100352;
    /**
     * The double underscore sorts before "_color" because '_' (code 95) precedes 'c' (code 99).
     * These two fields, 2131100353 and 2131100354, therefore open the personalized names.
     */
    public static int material_personalized__highlighted_text = 2131100353;
    public static int material_personalized__highlighted_text_inverse = 2131100354;
    /**
     * The personalized color names run from background at 2131100355 through tertiary_container at
     * 2131100395 with steps of one, in plain alphabetical order of their suffixes.
     */
    public static int material_personalized_color_background = 2131100355;
    public static int material_personalized_color_control_activated = 2131100356;
    public static int material_personalized_color_control_highlight = 2131100357;
    public static int material_personalized_color_control_normal = 2131100358;
    public static int material_personalized_color_error = 2131100359;
    public static int material_personalized_color_error_container = 2131100360;
    public static int material_personalized_color_on_background = 2131100361;
    public static int material_personalized_color_on_error = 2131100362;
    public static int material_personalized_color_on_error_container = 2131100363;
    public static int material_personalized_color_on_primary = 2131100364;
    public static int material_personalized_color_on_primary_container = 2131100365;
    public static int material_personalized_color_on_secondary = 2131100366;
    public static int material_personalized_color_on_secondary_container = 2131100367;
    public static int material_personalized_color_on_surface = 2131100368;
    public static int material_personalized_color_on_surface_inverse = 2131100369;
    public static int material_personalized_color_on_surface_variant = 2131100370;
    public static int material_personalized_color_on_tertiary = 2131100371;
    public static int material_personalized_color_on_tertiary_container = 2131100372;
    public static int material_personalized_color_outline = 2131100373;

    public static int material_personalized_color_outline_variant = 2131100374;
    public static int material_personalized_color_primary = 2131100375;
    public static int material_personalized_color_primary_container = 2131100376;
    public static int material_personalized_color_primary_inverse = 2131100377;
    public static int material_personalized_color_primary_text = 2131100378;

    public static int material_personalized_color_primary_text_inverse = 2131100379;
    public static int material_personalized_color_secondary = 2131100380;
    public static int material_personalized_color_secondary_container = 2131100381;
    public static int material_personalized_color_secondary_text = 2131100382;
    public static int material_personalized_color_secondary_text_inverse = 2131100383;
    public static int material_personalized_color_surface = 2131100384;
    public static int material_personalized_color_surface_bright = 2131100385;
    public static int material_personalized_color_surface_container = 2131100386;
    public static int material_personalized_color_surface_container_high = 2131100387;
    public static int material_personalized_color_surface_container_highest = 2131100388;
    public static int material_personalized_color_surface_container_low = 2131100389;
    public static int material_personalized_color_surface_container_lowest = 2131100390;
    public static int material_personalized_color_surface_dim = 2131100391;
    public static int material_personalized_color_surface_inverse = 2131100392;
    public static int material_personalized_color_surface_variant = 2131100393;
    public static int material_personalized_color_tertiary = 2131100394;
    public static int material_personalized_color_tertiary_container = 2131100395;
    /**
     * The text_ names follow tertiary_container because "text" sorts after "tertiary" ('x' after
     * 'r'). They take 2131100396 to 2131100400.
     */
    public static int material_personalized_color_text_hint_foreground_inverse = 2131100396;
    public static int material_personalized_color_text_primary_inverse = 2131100397;
    public static int material_personalized_color_text_primary_inverse_disable_only = 2131100398;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100399;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100400;
    /**
     * The hint_foreground and disable_only names close the personalized group at 2131100401 to
     * 2131100404, where "personalized_h" and "personalized_p" sort after "personalized_c".
     */
    public static int material_personalized_hint_foreground = 2131100401;
    public static int material_personalized_hint_foreground_inverse = 2131100402;
    public static int material_personalized_primary_inverse_text_disable_only = 2131100403;
    public static int material_personalized_primary_text_disable_only = 2131100404;
    /**
     * The material_slider_ fields take 2131100405 to 2131100410. "active_tick" precedes
     * "active_track", and "halo" falls between the active and inactive names.
     */
    public static int material_slider_active_tick_marks_color = 2131100405;

    public static int material_slider_active_track_color = 2131100406;

    public static int material_slider_halo_color = 2131100407;
    public static int material_slider_inactive_tick_marks_color = 2131100408;

    public static int material_slider_inactive_track_color = 2131100409;
    public static int material_slider_thumb_color = 2131100410;
    /**
     * The timepicker fields end the material_ names at material_timepicker_modebutton_tint =
     * 2131100415.
     */
    public static int material_timepicker_button_background = 2131100411;
    public static int material_timepicker_button_stroke = 2131100412;
    public static int material_timepicker_clock_text_color = 2131100413;
    public static int material_timepicker_clockface = 2131100414;
    public static int material_timepicker_modebutton_tint = 2131100415;
    /**
     * menu_text_color_light is 2131100474, 59 above the last material_ field. The mtrl_ group
     * follows at 2131100475.
     */
    public static int menu_text_color_light = 2131100474;
    /**
     * The mtrl_ group spans 2131100475 to 2131100529 with steps of one. Within it, the "btn_"
     * names come first and a bare "btn_text_color_" name precedes "btn_transparent".
     */
    public static int mtrl_btn_bg_color_selector = 2131100475;
    public static int mtrl_btn_ripple_color = 2131100476;
    public static int mtrl_btn_stroke_color_selector = 2131100477;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131100478;
    public static int mtrl_btn_text_btn_ripple_color = 2131100479;
    public static int mtrl_btn_text_color_disabled = 2131100480;
    public static int mtrl_btn_text_color_selector = 2131100481;
    public static int mtrl_btn_transparent_bg_color = 2131100482;
    public static int mtrl_calendar_item_stroke_color = 2131100483;
    public static int mtrl_calendar_selected_range = 2131100484;
    public static int mtrl_card_view_foreground = 2131100485;
    public static int mtrl_card_view_ripple = 2131100486;
    public static int mtrl_chip_background_color = 2131100487;
    public static int mtrl_chip_close_icon_tint = 2131100488;
    public static int mtrl_chip_surface_color = 2131100489;
    public static int mtrl_chip_text_color = 2131100490;
    public static int mtrl_choice_chip_background_color = 2131100491;
    public static int mtrl_choice_chip_ripple_color = 2131100492;
    public static int mtrl_choice_chip_text_color = 2131100493;

    /**
     * mtrl_error (2131100494) sorts after "choice_chip" and before "fab" because 'e' falls between
     * 'c' and 'f'.
     */
    public static int mtrl_error = 2131100494;
    public static int mtrl_fab_bg_color_selector = 2131100495;
    public static int mtrl_fab_icon_text_color_selector = 2131100496;
    public static int mtrl_fab_ripple_color = 2131100497;
    public static int mtrl_filled_background_color = 2131100498;
    public static int mtrl_filled_icon_tint = 2131100499;
    public static int mtrl_filled_stroke_color = 2131100500;
    public static int mtrl_indicator_text_color = 2131100501;
    /**
     * The navigation_bar names precede the navigation_item names, and "colored_" versions precede
     * the plain "item_tint" and "ripple_color". The run covers 2131100502 to 2131100508.
     */
    public static int mtrl_navigation_bar_colored_item_tint = 2131100502;
    public static int mtrl_navigation_bar_colored_ripple_color = 2131100503;
    public static int mtrl_navigation_bar_item_tint = 2131100504;
    public static int mtrl_navigation_bar_ripple_color = 2131100505;
    public static int mtrl_navigation_item_background_color = 2131100506;

    public static int mtrl_navigation_item_icon_tint = 2131100507;
    public static int mtrl_navigation_item_text_color = 2131100508;

    public static int mtrl_on_primary_text_btn_text_color_selector = 2131100509;
    public static int mtrl_on_surface_ripple_color = 2131100510;

    public static int mtrl_outlined_icon_tint = 2131100511;

    public static int mtrl_outlined_stroke_color = 2131100512;
    public static int mtrl_popupmenu_overlay_color = 2131100513;
    public static int mtrl_scrim_color = 2131100514;
    /**
     * The switch names order thumb_icon_tint, thumb_tint, track_decoration_tint and track_tint, at
     * 2131100515 to 2131100518.
     */
    public static int mtrl_switch_thumb_icon_tint = 2131100515;
    public static int mtrl_switch_thumb_tint = 2131100516;
    public static int mtrl_switch_track_decoration_tint = 2131100517;
    public static int mtrl_switch_track_tint = 2131100518;
    /**
     * The tabs names run 2131100519 to 2131100523. The bare "icon_color_selector" precedes its
     * "_colored" extension.
     */
    public static int mtrl_tabs_colored_ripple_color = 2131100519;

    public static int mtrl_tabs_icon_color_selector = 2131100520;

    public static int mtrl_tabs_icon_color_selector_colored = 2131100521;
    public static int mtrl_tabs_legacy_text_color_selector = 2131100522;
    public static int mtrl_tabs_ripple_color = 2131100523;
    public static int mtrl_text_btn_text_color_selector = 2131100524;
    /**
     * The textinput names take 2131100525 to 2131100529, ordered default, disabled, filled,
     * focused, hovered.
     */
    public static int mtrl_textinput_default_box_stroke_color = 2131100525;
    public static int mtrl_textinput_disabled_color = 2131100526;

    public static int mtrl_textinput_filled_box_default_background_color = 2131100527;

    public static int mtrl_textinput_focused_box_stroke_color = 2131100528;

    public static int mtrl_textinput_hovered_box_stroke_color = 2131100529;
    /**
     * The notification names take 2131100530 to 2131100532, then pressed_color_dark follows at
     * 2131100533.
     */
    public static int notification_action_color_filter = 2131100530;

    public static int notification_icon_bg_color = 2131100531;
    public static int notification_material_background_media_default_color = 2131100532;

    public static int pressed_color_dark = 2131100533;
    /**
     * The primary_ names order "dark_material" before "material" before "text_", and each pairs
     * dark then light. They span 2131100534 to 2131100543.
     */
    public static int primary_dark_material_dark = 2131100534;
    public static int primary_dark_material_light = 2131100535;
    public static int primary_material_dark = 2131100536;
    public static int primary_material_light = 2131100537;
    public static int primary_text_color_dark = 2131100538;
    public static int primary_text_color_light = 2131100539;
    public static int primary_text_default_material_dark = 2131100540;
    public static int primary_text_default_material_light = 2131100541;

    public static int primary_text_disabled_material_dark = 2131100542;

    public static int primary_text_disabled_material_light = 2131100543;

    /**
     * ripple_material_dark is 2131100546, three above primary_text_disabled_material_light at
     * 2131100543, and ripple_material_light follows at 2131100547.
     */
    public static int ripple_material_dark = 2131100546;

    public static int ripple_material_light = 2131100547;
    /**
     * The secondary_text_ pairs run color, default, disabled, each dark then light, from
     * 2131100548 to 2131100553.
     */
    public static int secondary_text_color_dark = 2131100548;
    public static int secondary_text_color_light = 2131100549;
    public static int secondary_text_default_material_dark = 2131100550;
    public static int secondary_text_default_material_light = 2131100551;
    public static int secondary_text_disabled_material_dark = 2131100552;
    public static int secondary_text_disabled_material_light = 2131100553;
    /**
     * The switch_thumb_ names start at 2131100559, six above the last secondary_text field. They
     * order disabled, material, normal, each dark then light, and end at 2131100564.
     */
    public static int switch_thumb_disabled_material_dark = 2131100559;
    public static int switch_thumb_disabled_material_light = 2131100560;

    public static int switch_thumb_material_dark = 2131100561;

    public static int switch_thumb_material_light = 2131100562;
    public static int switch_thumb_normal_material_dark = 2131100563;
    public static int switch_thumb_normal_material_light = 2131100564;
    /**
     * The tooltip pair takes 2131100566 and 2131100567.
     */
    public static int tooltip_background_dark = 2131100566;
    public static int tooltip_background_light = 2131100567;
    /**
     * The window pair takes the two highest values, 2131100585 and 2131100586. The largest leaves
     * 16383061 below Integer.MAX_VALUE (2147483647), so every value fits in an int. Summing even
     * two of them would overflow an int.
     */
    public static int window_background_dark = 2131100585;
    public static int window_background_light = 2131100586;
}
