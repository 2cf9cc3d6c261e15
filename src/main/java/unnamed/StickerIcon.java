package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * A round control drawn at a corner of the selected sticker. position: 0 top-left, 1 top-right,
 * 2 bottom-left, 3 bottom-right; any other value is placed by the view itself.
 */
public class StickerIcon extends DrawableSticker {
    public static final float DEFAULT_RADIUS = 30f;
    public final int position;
    public float x;
    public float y;
    public float radius = DEFAULT_RADIUS;
    public float padding = 6f;
    // Degrees the drawable is turned by, following the sticker's bottom edge.
    public float rotation;
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public StickerIconAction action;

    public StickerIcon(Drawable drawable, int position) {
        super(drawable);
        this.position = position;
        backgroundPaint.setColor(Color.WHITE);
    }

    /** The drawable fills the circle of radius around (x, y), turned by rotation. */
    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.rotate(rotation, x, y);
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
        canvas.restore();
    }

    public boolean hit(float touchX, float touchY) {
        float dx = touchX - x;
        float dy = touchY - y;
        float r = radius + padding;
        return dx * dx + dy * dy <= r * r;
    }
}
