package unnamed;

import android.graphics.Bitmap;

/**
 * Named effects and filter presets of the editor's tools.
 */
public final class BitmapEffects {
    /**
     * The splash tool's effects as filter-library configs.
     */
    public static final Effect[] EFFECTS = {
            new Effect("gray", "@adjust saturation 0")
    };

    /**
     * The photo filters, without thumbnails.
     */
    public static final BlurUtils.FilterItem[] PRESETS = presets();

    public static Bitmap blur(Bitmap source, float radius) {
        return BlurUtils.blur(source, radius);
    }

    private static BlurUtils.FilterItem[] presets() {
        BlurUtils.FilterItem[] items = new BlurUtils.FilterItem[BlurUtils.FILTER_CONFIGS.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new BlurUtils.FilterItem(BlurUtils.FILTER_CONFIGS[i], null);
        }
        return items;
    }

    public static final class Effect {
        public final String name;
        public final String config;

        public Effect(String name, String config) {
            this.name = name;
            this.config = config;
        }
    }
}
