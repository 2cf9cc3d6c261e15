/*
 * Gathers the picker screens' layout ids as static fields, so callers read them from one place.
 */
package unnamed;

/** Layout resource ids, read from the aapt-made R. */
public final class LayoutRes {
    /**
     * The fields are not final, so each takes its value from R when the class first loads and is
     * never inlined as a compile-time constant.
     */
    public static int mp_activity_example = R.layout.mp_activity_example;
    public static int mp_activity_example_multi = R.layout.mp_activity_example_multi;
    public static int mp_activity_example_single = R.layout.mp_activity_example_single;
    public static int mp_activity_media_picker = R.layout.mp_activity_media_picker;
    public static int mp_activity_option_picker = R.layout.mp_activity_option_picker;
    public static int mp_dialog_layout_option_picker = R.layout.mp_dialog_layout_option_picker;
    public static int mp_simple_audio_item = R.layout.mp_simple_audio_item;
    public static int mp_simple_media_item = R.layout.mp_simple_media_item;
    public static int mp_simple_folder_item = R.layout.mp_simple_folder_item;
    public static int mp_simple_file_item = R.layout.mp_simple_file_item;
}
