/*
 * Holds named int fields whose values, within each run of a shared prefix, ascend in the ASCII
 * order of the names, not in line order or in the numeric order of any suffix. As static non-final
 * fields they aren't compile-time constants, so they can't be switch case labels and any
 * reassignment is seen by later reads.
 */
package unnamed;

public final class ViewIds {
    /**
     * The 32 accessibility_custom_action_ fields cover 2131361812 to 2131361843 in text order of
     * the suffix: _1 is 2131361813, _10 is 2131361814 and _2 is 2131361824. Adding an index to _0
     * therefore gives the wrong field; _0 plus 2 yields the value of _10.
     */
    public static int accessibility_custom_action_8 = 2131361842;
    public static int accessibility_custom_action_9 = 2131361843;
    public static int accessibility_custom_action_10 = 2131361814;
    public static int accessibility_custom_action_11 = 2131361815;
    public static int accessibility_custom_action_12 = 2131361816;
    public static int accessibility_custom_action_13 = 2131361817;
    public static int accessibility_custom_action_14 = 2131361818;
    public static int accessibility_custom_action_15 = 2131361819;
    public static int accessibility_custom_action_16 = 2131361820;
    public static int accessibility_custom_action_17 = 2131361821;
    public static int accessibility_custom_action_18 = 2131361822;
    public static int accessibility_custom_action_19 = 2131361823;
    public static int accessibility_custom_action_0 = 2131361812;
    public static int accessibility_custom_action_1 = 2131361813;
    public static int accessibility_custom_action_2 = 2131361824;
    public static int accessibility_custom_action_3 = 2131361835;
    public static int accessibility_custom_action_4 = 2131361838;
    public static int accessibility_custom_action_5 = 2131361839;
    public static int accessibility_custom_action_6 = 2131361840;
    public static int accessibility_custom_action_7 = 2131361841;
    public static int accessibility_custom_action_31 = 2131361837;
    public static int accessibility_custom_action_30 = 2131361836;
    public static int accessibility_custom_action_29 = 2131361834;
    public static int accessibility_custom_action_28 = 2131361833;
    public static int accessibility_custom_action_27 = 2131361832;
    public static int accessibility_custom_action_26 = 2131361831;
    public static int accessibility_custom_action_25 = 2131361830;
    public static int accessibility_custom_action_24 = 2131361829;
    public static int accessibility_custom_action_23 = 2131361828;
    public static int accessibility_custom_action_22 = 2131361827;
    public static int accessibility_custom_action_21 = 2131361826;
    public static int accessibility_custom_action_20 = 2131361825;
    public static int hide_ime_id = 2131362173;
    public static int edit_text_id = 2131362064;
    public static int dialog_button = 2131362041;
    public static int icon_group = 2131362179;
    /**
     * line1 and line3 hold adjacent values, 2131362251 and 2131362252.
     */
    public static int line1 = 2131362251;
    public static int right_icon = 2131362677;
    public static int right_side = 2131362678;
    /**
     * The action_ fields rise with their names but leave gaps: action_container 2131361853,
     * action_divider 2131361855, action_text 2131361862, then actions 2131361863.
     */
    public static int action_container = 2131361853;
    public static int action_divider = 2131361855;
    public static int action_image = 2131361856;
    public static int action_text = 2131361862;
    public static int actions = 2131361863;
    /**
     * notification_main_column and its _container variant hold the adjacent values 2131362604 and
     * 2131362605, with notification_background at 2131362603 just below.
     */
    public static int notification_main_column = 2131362604;
    public static int notification_main_column_container = 2131362605;
    /**
     * This value sits just below accessibility_custom_action_0 because "action" sorts before
     * "custom".
     */
    public static int accessibility_action_clickable_span = 2131361811;
    public static int info = 2131362196;
    /**
     * The 13 tag_ fields fill 2131362793 to 2131362805 out of line order, from
     * tag_accessibility_actions to tag_window_insets_animation_callback; text and text2 continue
     * at 2131362806 and 2131362807.
     */
    public static int tag_on_receive_content_listener = 2131362798;
    public static int tag_on_apply_window_listener = 2131362797;
    public static int tag_transition_group = 2131362802;
    public static int tag_unhandled_key_event_manager = 2131362803;
    public static int tag_unhandled_key_listeners = 2131362804;
    public static int tag_state_description = 2131362801;
    public static int tag_screen_reader_focusable = 2131362800;
    public static int tag_window_insets_animation_callback = 2131362805;
    public static int title = 2131362826;
    public static int normal = 2131362601;
    public static int tag_on_receive_content_mime_types = 2131362799;
    public static int chronometer = 2131361994;
    public static int text = 2131362806;
    public static int text2 = 2131362807;
    public static int time = 2131362825;
    public static int italic = 2131362201;
    public static int icon = 2131362178;
    public static int async = 2131361896;
    public static int blocking = 2131361919;
    public static int tag_accessibility_heading = 2131362795;
    public static int tag_accessibility_pane_title = 2131362796;
    public static int tag_accessibility_actions = 2131362793;
    public static int tag_accessibility_clickable_spans = 2131362794;
    public static int forever = 2131362149;
    public static int line3 = 2131362252;
    public static int notification_background = 2131362603;
}
