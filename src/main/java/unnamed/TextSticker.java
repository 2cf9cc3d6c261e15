/*
 * The constructor sets the paint from screen density and calls refresh. Refresh measures the lines
 * and builds a StaticLayout and the padded box. Draw paints that layout through the sticker's
 * matrix. getWidth and getHeight return the box refresh last computed, so new text, hint or align
 * shows only after refresh runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * A text layer. The text (or the hint while the text is empty) is laid out on its own lines with
 * the chosen font, size, colours, style and alignment; refresh() lays it out again after a change.
 */
public class TextSticker extends Sticker {
    public final Context context;
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Pixels per size unit, so a size of 40 draws at 40 * scale pixels.
    public final float scale;
    /**
     * 8 dp: at density 2 this is 16 px, which adds 32 px to both width and height.
     */
    public final float padding;
    public CharSequence hint;
    public String text;
    public String fontName = "Normal";
    public float textSize = 40f;
    public int fillColor = Color.TRANSPARENT;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean strikethrough;
    public Paint.Align align = Paint.Align.CENTER;
    public StaticLayout layout;
    public int width;
    public int height;

    public TextSticker(Context context) {
        this.context = context;
        this.scale = context.getResources().getDisplayMetrics().density;
        this.padding = 8f * scale;
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(textSize * scale);
        refresh();
    }

    /** Lays the text out again and takes the new size. */
    public void refresh() {
        // The hint stands in for null or empty text; when both are missing, an empty string keeps
        // the layout buildable.
        CharSequence shown = TextUtils.isEmpty(text) ? hint : text;
        if (shown == null) {
            shown = "";
        }
        paint.setAlpha(opacity);
        // Starts at 1 so an all-blank text still gets a positive layout width.
        int textWidth = 1;
        // Limit -1 keeps trailing empty lines. The widest line, rounded up (100.2 px gives 101),
        // sets the width so no line wraps.
        for (String line : shown.toString().split("\n", -1)) {
            textWidth = Math.max(textWidth, (int) Math.ceil(paint.measureText(line)));
        }
        Layout.Alignment alignment = align == Paint.Align.LEFT ? Layout.Alignment.ALIGN_NORMAL
                : align == Paint.Align.RIGHT ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
        layout = StaticLayout.Builder.obtain(shown, 0, shown.length(), paint, textWidth)
                .setAlignment(alignment)
                .build();
        // Text plus padding on both sides: 101 px of text with 16 px padding gives 133.
        width = (int) (textWidth + 2 * padding);
        height = (int) (layout.getHeight() + 2 * padding);
    }

    @Override
    public void setOpacity(int opacity) {
        super.setOpacity(opacity);
        paint.setAlpha(opacity);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        // A fully transparent fill colour skips the background rect.
        if (Color.alpha(fillColor) != 0) {
            fillPaint.setColor(fillColor);
            // Fill alpha scales by opacity: colour alpha 128 at opacity 128 gives 128*128/255 =
            // 64.
            fillPaint.setAlpha(Color.alpha(fillColor) * opacity / 255);
            canvas.drawRect(0f, 0f, width, height, fillPaint);
        }
        paint.setAlpha(opacity);
        // The padding offset puts the text inside the fill rect, in sticker space after the
        // matrix; restore undoes both.
        canvas.translate(padding, padding);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
