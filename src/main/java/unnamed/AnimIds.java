package unnamed;

/** Anim resource ids, read from the aapt-made R. */
public final class AnimIds {
    public static int slide_in_left = R.anim.slide_in_left;
    public static int slide_out_right = R.anim.slide_out_right;
}
