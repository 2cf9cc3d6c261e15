/*
 * Gives a set of mp_ string resource ids from R under static fields of the same names.
 */
package unnamed;

/** String resource ids, read from the aapt-made R. */
public final class StringRes {
    /**
     * Each field holds an int id, not text; Context.getString turns it into the string to show.
     * The fields are not final, so they are not compile-time constants.
     */
    public static int mp_text_open_from = R.string.mp_text_open_from;
    public static int mp_max_media_select = R.string.mp_max_media_select;
    public static int mp_dialog_title_permissions = R.string.mp_dialog_title_permissions;
    public static int mp_dialog_message_grant_settings = R.string.mp_dialog_message_grant_settings;
    public static int mp_dialog_button_settings = R.string.mp_dialog_button_settings;
    public static int mp_camera_not_supported = R.string.mp_camera_not_supported;
    public static int mp_text_done = R.string.mp_text_done;
    public static int mp_title_uncheck = R.string.mp_title_uncheck;
    public static int mp_message_uncheck = R.string.mp_message_uncheck;
    public static int mp_button_cancel = R.string.mp_button_cancel;
    public static int mp_button_uncheck = R.string.mp_button_uncheck;
    public static int mp_recently = R.string.mp_recently;
}
