/*
 * Copies view ids from the generated R.id class into static int fields when the class loads. The
 * picker's view holders read them from here.
 */
package unnamed;

/** Id resource ids, read from the aapt-made R. */
public final class IdRes {
    public static int button1 = R.id.button1;
    public static int button2 = R.id.button2;
    public static int button3 = R.id.button3;
    public static int mp_checkbox = R.id.mp_checkbox;
    public static int mp_duration = R.id.mp_duration;
    public static int mp_pause = R.id.mp_pause;
    public static int mp_play = R.id.mp_play;
    public static int mp_wave_view = R.id.mp_wave_view;
}
