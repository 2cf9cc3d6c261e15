package androidx.appcompat.mediapicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * FrameLayout that fills a left-anchored bar across its full height, with width proportional to
 * progress.
 */
public class SoundItemLayout extends FrameLayout {
    public float height;
    public final Paint paint = new Paint();
    public float progress;
    public int progressColor;
    public float width;

    public SoundItemLayout(Context context) {
        this(context, null);
    }

    public SoundItemLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SoundItemLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public SoundItemLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float f = this.progress;
        if (f > 0.0f) {
            // For example, a width of 400 and progress 0.25 gives a rectangle 100 wide.
            canvas.drawRect(0.0f, 0.0f, this.width * f, this.height, this.paint);
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // These cached sizes are what onDraw scales.
        this.width = (float) i;
        this.height = (float) i2;
    }

    public void setProgress(int i, int i2, int i3) {
        // i of i2, so 3 of 12 gives 0.25. A non-positive value gives 0. There is no clamp, so i
        // greater than i2 draws past the width.
        this.progress = (i <= 0 || i2 <= 0) ? 0.0f : ((float) i) / ((float) i2);
        Paint paint2 = this.paint;
        // The paint color and progressColor change only when the color differs.
        if (!(paint2 == null || i3 == paint2.getColor())) {
            this.progressColor = i3;
            paint2.setColor(i3);
        }
        invalidate();
    }
}
