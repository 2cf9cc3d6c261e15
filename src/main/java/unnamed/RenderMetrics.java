package unnamed;

/**
 * Where the image is drawn inside the GPU view: the image fitted to the view's size, centred.
 */
public final class RenderMetrics {
    public final Viewport viewport = new Viewport();

    /**
     * Fits an image of imageWidth x imageHeight into a view of viewWidth x viewHeight, keeping
     * the image's aspect ratio.
     */
    public final void update(int viewWidth, int viewHeight, int imageWidth, int imageHeight) {
        if (imageWidth <= 0 || imageHeight <= 0) {
            viewport.x = 0;
            viewport.y = 0;
            viewport.width = viewWidth;
            viewport.height = viewHeight;
            return;
        }
        float scale = Math.min(viewWidth / (float) imageWidth, viewHeight / (float) imageHeight);
        viewport.width = Math.round(imageWidth * scale);
        viewport.height = Math.round(imageHeight * scale);
        viewport.x = (viewWidth - viewport.width) / 2;
        viewport.y = (viewHeight - viewport.height) / 2;
    }

    /**
     * The drawn rectangle, in view pixels.
     */
    public static final class Viewport {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
