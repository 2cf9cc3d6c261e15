package unnamed;

/** Layout resource ids, read from the aapt-made R. */
public final class AdLayouts {
    public static int mad_dialog_adchoice_view = R.layout.mad_dialog_adchoice_view;
    public static int mad_media_view = R.layout.mad_media_view;
}
