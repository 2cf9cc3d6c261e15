package unnamed;

/** Color resource ids, read from the aapt-made R. */
public final class ColorIds {
    public static int colorPrimary = R.color.colorPrimary;
}
