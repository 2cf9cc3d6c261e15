package unnamed;

/**
 * A width and a height: a collage's aspect ratio (ratio() is width / height), or the size an
 * image takes when fitted into a box (fit()).
 */
public class ImageSizeCalculator {
    public final int width;
    public final int height;

    public ImageSizeCalculator(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public float ratio() {
        return (float) width / height;
    }

    /** The largest size with the source's aspect ratio that fits inside maxWidth x maxHeight. */
    public static ImageSizeCalculator fit(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
        float scale = Math.min((float) maxWidth / srcWidth, (float) maxHeight / srcHeight);
        return new ImageSizeCalculator(Math.round(srcWidth * scale), Math.round(srcHeight * scale));
    }
}
