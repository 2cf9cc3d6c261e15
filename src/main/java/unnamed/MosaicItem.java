package unnamed;

/**
 * A mosaic style: its list icon, the tile it paints with (0 for none) and its position code.
 */
public final class MosaicItem {
    public final int iconRes;
    public final int tileRes;
    public final int position;

    public MosaicItem(int iconRes, int tileRes, int position) {
        this.iconRes = iconRes;
        this.tileRes = tileRes;
        this.position = position;
    }
}
