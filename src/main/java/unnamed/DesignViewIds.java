package unnamed;

/** Id resource ids, read from the aapt-made R. */
public final class DesignViewIds {
    public static int design_bottom_sheet = R.id.design_bottom_sheet;
}
