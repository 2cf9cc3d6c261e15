package unnamed;

/** Holds the mosaic tool for a posted preview task. */
public final class ImagePreviewHolder {

    public final BitmapLoader loader;

    public ImagePreviewHolder(BitmapLoader loader) {
        this.loader = loader;
    }
}
