package unnamed;

/** Anim resource ids, read from the aapt-made R. */
public final class AbcAnimIds {
    public static int abc_fade_in = R.anim.abc_fade_in;
    public static int abc_fade_out = R.anim.abc_fade_out;
}
