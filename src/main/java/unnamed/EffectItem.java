package unnamed;

/**
 * An entry of the splash/blur shape list: the shape bitmaps and the list icon.
 */
public final class EffectItem {
    public final SplashMask bitmaps;
    public final int iconRes;

    public EffectItem(SplashMask bitmaps, int iconRes) {
        this.bitmaps = bitmaps;
        this.iconRes = iconRes;
    }
}
