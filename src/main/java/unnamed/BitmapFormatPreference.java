package unnamed;

/**
 * Indicates whether to prefer RGB_565 or ARGB_8888 where possible.
 */
public enum BitmapFormatPreference {
    /**
     * Indicates that ARGB_8888 should be used whenever possible.
     */
    PREFER_ARGB_8888,
    /**
     * Indicates that RGB_565 should be used whenever possible.
     */
    PREFER_RGB_565
}
