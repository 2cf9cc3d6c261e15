package unnamed;

/** Drawable resource ids, read from the aapt-made R. */
public final class MaterialDrawableIds {
    public static int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;
}
