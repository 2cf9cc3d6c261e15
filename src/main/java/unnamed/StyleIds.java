package unnamed;

/** Style resource ids, read from the aapt-made R. */
public final class StyleIds {
    public static int SmdBottomSheetDialog = R.style.SmdBottomSheetDialog;
}
