/*
 * Holds int identifiers, one public static field per layout name, for code that refers to layouts
 * by constant. The fields are not final, so any code can reassign them and every read sees the
 * current value. For the same reason none of them is a compile-time constant, so none can serve as
 * a switch case label.
 */
package unnamed;

public final class LayoutIds2 {
    /**
     * The names starting abc_ take 28 consecutive values from 2131558400 to 2131558427, so each
     * equals the first plus its position; for example, abc_tooltip is 2131558400 + 27.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * From here the values keep rising in name order but with gaps, such as 2131558519 to
     * 2131558543, so no id can be derived from its neighbour by adding one.
     */
    public static int custom_dialog = 2131558519;
    public static int dot_layout = 2131558543;
    /**
     * The notification names come in adjacent pairs, 2131558728 and 2131558729, 2131558736 and
     * 2131558737, 2131558741 and 2131558742, with gaps between the pairs.
     */
    public static int notification_action = 2131558728;
    public static int notification_action_tombstone = 2131558729;
    public static int notification_template_custom_big = 2131558736;
    public static int notification_template_icon_group = 2131558737;
    public static int notification_template_part_chronometer = 2131558741;
    public static int notification_template_part_time = 2131558742;
    /**
     * The three select_dialog names take consecutive values, 2131558744 to 2131558746.
     */
    public static int select_dialog_item_material = 2131558744;
    public static int select_dialog_multichoice_material = 2131558745;
    public static int select_dialog_singlechoice_material = 2131558746;
    public static int spring_dot_layout = 2131558756;
    public static int support_simple_spinner_dropdown_item = 2131558757;
    public static int worm_dot_layout = 2131558759;
}
