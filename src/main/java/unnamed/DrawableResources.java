/*
 * Drawable resource ids kept as static int fields, each copied from the generated R class when
 * this class is first loaded. The fields are not final, so reassigning one changes it for every
 * later reader.
 */
package unnamed;

/** Drawable resource ids, read from the aapt-made R. */
public final class DrawableResources {
    public static int mp_ic_movie_black_24dp = R.drawable.mp_ic_movie_black_24dp;
    public static int mp_ic_music_note_black_24dp = R.drawable.mp_ic_music_note_black_24dp;
    public static int mp_ic_photo_size_select_actual_black_24dp = R.drawable.mp_ic_photo_size_select_actual_black_24dp;
    public static int mp_ic_placeholder_movie = R.drawable.mp_ic_placeholder_movie;
    public static int mp_ic_placeholder_music = R.drawable.mp_ic_placeholder_music;
    public static int mp_ic_placeholder_photo = R.drawable.mp_ic_placeholder_photo;
    public static int mp_ic_folder_black_24dp = R.drawable.mp_ic_folder_black_24dp;
    public static int mp_ic_camera = R.drawable.mp_ic_camera;
}
