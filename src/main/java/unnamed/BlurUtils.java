package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import org.wysaid.nativePort.CGEImageHandler;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The filter and overlay lists (as filter-library config strings), their thumbnails, and a box
 * blur.
 */
public final class BlurUtils {
    /**
     * Photo filters; the first one is the original image.
     */
    public static final String[] FILTER_CONFIGS = {
            "",
            "@adjust saturation 0",
            "@adjust saturation 1.5",
            "@adjust contrast 1.4",
            "@adjust brightness 0.15",
            "@adjust brightness -0.15",
            "@adjust exposure 0.5",
            "@adjust hue 30",
            "@adjust hue -30",
            "@adjust saturation 0.5 @adjust contrast 1.2",
            "@adjust saturation 1.3 @adjust brightness 0.1",
            "@adjust saturation 0 @adjust contrast 1.5"
    };

    /**
     * Overlays: an image from assets/overlay blended over the photo.
     */
    public static final String[] OVERLAY_CONFIGS = {
            "@blend overlay overlay/overlay_1.png 100",
            "@blend screen overlay/overlay_2.png 100",
            "@blend multiply overlay/overlay_3.png 100",
            "@blend lighten overlay/overlay_4.png 100"
    };

    public static ArrayList<FilterItem> createFilterThumbnails(Bitmap thumbnail) {
        return createThumbnails(thumbnail, FILTER_CONFIGS);
    }

    /** Each overlay blended over the thumbnail at full strength, as the editor blends it. */
    public static ArrayList<FilterItem> createOverlayThumbnails(Context context, Bitmap thumbnail) {
        ArrayList<FilterItem> items = new ArrayList<>();
        for (String config : OVERLAY_CONFIGS) {
            items.add(new FilterItem(config, blendOverlay(context, thumbnail, config, 1f)));
        }
        return items;
    }

    public static ArrayList<FilterItem> createFilterPreviews(Bitmap bitmap) {
        return createThumbnails(bitmap, FILTER_CONFIGS);
    }

    /**
     * Renders the image once per config, under the shared filter lock.
     */
    public static ArrayList<FilterItem> createThumbnails(Bitmap bitmap, String[] configs) {
        ArrayList<FilterItem> items = new ArrayList<>();
        GlContextLock lock = GlContextLock.getInstance();
        lock.acquire();
        try {
            for (String config : configs) {
                CGEImageHandler handler = new CGEImageHandler();
                try {
                    handler.initWithBitmap(bitmap);
                    handler.setFilterWithConfig(config);
                    handler.processFilters();
                    items.add(new FilterItem(config, handler.getResultBitmap()));
                } finally {
                    handler.release();
                }
            }
        } finally {
            lock.release();
        }
        return items;
    }

    /**
     * The blend of an overlay config, "@blend MODE FILE PERCENT": the image FILE (from assets)
     * drawn over the bitmap with the blend mode, at PERCENT times intensity. The filter library
     * blends natively; its stand-in here does not, so the editor does it. Any other config gives
     * the bitmap back.
     */
    public static Bitmap blendOverlay(Context context, Bitmap bitmap, String config, float intensity) {
        String[] rule = config == null ? new String[0] : config.trim().split(" ");
        if (bitmap == null || rule.length != 4 || !rule[0].equals("@blend")) {
            return bitmap;
        }
        Bitmap overlay = new CgeImageLoader(context).loadImage(rule[2], null);
        if (overlay == null) {
            return bitmap;
        }
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(255 * intensity * Float.parseFloat(rule[3]) / 100f));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.valueOf(rule[1].toUpperCase(Locale.ROOT))));
        new Canvas(result).drawBitmap(overlay, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        return result;
    }

    /**
     * Box blur of the given radius in pixels, a horizontal then a vertical pass. The source is
     * left as it is.
     */
    public static Bitmap blur(Bitmap source, float radius) {
        int r = Math.max(1, Math.round(radius));
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        boxPass(pixels, pass, width, height, r, 1, width);
        boxPass(pass, pixels, height, width, r, width, 1);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel with its neighbours within r along one direction: step is the distance
     * between neighbours and lineStep the distance between lines.
     */
    private static void boxPass(int[] in, int[] out, int length, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                    count++;
                }
                out[base + i * step] = ((a / count) << 24) | ((red / count) << 16) | ((green / count) << 8) | (blue / count);
            }
        }
    }

    /**
     * One entry of a filter list: its config string and its thumbnail.
     */
    public static final class FilterItem {
        public final String name;
        public final Bitmap bitmap;

        public FilterItem(String name, Bitmap bitmap) {
            this.name = name;
            this.bitmap = bitmap;
        }
    }
}
