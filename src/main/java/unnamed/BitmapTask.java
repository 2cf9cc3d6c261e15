package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** A ratio preview: the image at a ratio, from a bitmap provider, shown in an image view. */
public final class BitmapTask {

    public interface BitmapProvider {
        Bitmap getBitmap(BitmapTask task);
    }

    public static final class Binding {
        public final ImageView imageView;

        public Binding(ImageView imageView) {
            this.imageView = imageView;
        }
    }

    public final BitmapProvider bitmapProvider;
    public final Binding binding;
    public ImageSizeCalculator ratio;

    public BitmapTask(BitmapProvider bitmapProvider, Binding binding) {
        this.bitmapProvider = bitmapProvider;
        this.binding = binding;
    }

    public void applyRatio(ImageSizeCalculator ratio) {
        this.ratio = ratio;
    }

    /** Sizes the preview to the ratio, keeping its width. */
    public void updatePreview() {
        ImageView view = binding.imageView;
        if (ratio != null && view.getWidth() > 0) {
            view.getLayoutParams().height = Math.round(view.getWidth() / ratio.ratio());
            view.requestLayout();
        }
    }
}
