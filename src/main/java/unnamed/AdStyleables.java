package unnamed;

/** Styleable ids of the in-house ad views, read from the aapt-made R. */
public final class AdStyleables {
    public static int[] MediaView = R.styleable.MediaView;
    public static int MediaView_ad_media_view_layout_id = R.styleable.MediaView_ad_media_view_layout_id;
}
