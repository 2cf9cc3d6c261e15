/*
 * Draws a drawable as a sticker at its intrinsic size, placed by the sticker's matrix and faded by
 * its opacity.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A picture sticker: the drawable at its own size.
 */
public class DrawableSticker extends Sticker {
    public final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The bounds come from the intrinsic size. A drawable with no intrinsic size reports -1
        // for it.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the sticker's matrix out of the canvas state that later drawing
        // sees.
        canvas.save();
        canvas.concat(matrix);
        drawable.setAlpha(opacity);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
