package unnamed;

/**
 * A pair of bounds. For the crop-ratio item (OffsetRange) they are the ratio's two parts, e.g.
 * 16 and 9; -1 stands for a free crop. The collage takes the same item as its aspect ratio.
 */
public class BaseRange extends ImageSizeCalculator {
    public final int ratioX;
    public final int ratioY;

    public BaseRange(int ratioX, int ratioY) {
        super(ratioX, ratioY);
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }
}
