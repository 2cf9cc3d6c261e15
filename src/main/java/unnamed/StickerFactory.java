package unnamed;

import android.content.Context;

/**
 * A beauty marker sticker (circle, hip or chin outline). type is the beauty tab it belongs to
 * (1 bust, 3 hip, 4 face); position picks the corners its icons sit at (2 or 3).
 */
public final class StickerFactory extends DrawableSticker {
    public final int position;
    public final int type;

    public StickerFactory(Context context, int drawableRes, int position, int type) {
        super(ThemeUtils.getDrawable(context, drawableRes));
        this.position = position;
        this.type = type;
    }

    public static StickerFactory create(Context context, int drawableRes, int position, int type) {
        return new StickerFactory(context, drawableRes, position, type);
    }
}
