/*
 * A FrameLayout that paints a bar from its left edge, filled to a fraction of its width, before
 * its children draw. setProgress stores the fraction and the bar color, then requests a redraw.
 * onSizeChanged caches the view size that onDraw uses to scale the bar.
 */
package androidx.appcompat.mediapicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SoundItemLayout extends FrameLayout {
    public float height;
    /**
     * A new Paint draws black until setProgress passes a different color.
     */
    public final Paint paint = new Paint();
    public float progress;
    /**
     * Updated only when setProgress actually changes the paint color, so it mirrors the paint.
     */
    public int progressColor;
    public float width;

    public SoundItemLayout(Context context) {
        this(context, null);
    }

    public SoundItemLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SoundItemLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public SoundItemLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With width 200 and progress 0.25, the rect spans x 0 to 50 over the full height; zero
        // progress draws nothing.
        float fraction = this.progress;
        if (fraction > 0.0f) {
            canvas.drawRect(0.0f, 0.0f, this.width * fraction, this.height, this.paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = (float) w;
        this.height = (float) h;
    }

    public void setProgress(int current, int total, int color) {
        // current of total, so 3 of 12 gives 0.25. A non-positive value gives 0. There is no clamp,
        // so current greater than total draws past the width.
        this.progress = (current <= 0 || total <= 0) ? 0.0f : ((float) current) / ((float) total);
        // The color is applied only when it differs from the paint's current one.
        if (!(this.paint == null || color == this.paint.getColor())) {
            this.progressColor = color;
            this.paint.setColor(color);
        }
        // invalidate schedules onDraw so the new fraction shows.
        invalidate();
    }
}
