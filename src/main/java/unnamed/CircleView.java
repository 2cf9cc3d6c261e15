/*
 * Draws a filled circle centred in the view, with an optional grey ring outside it; both setters
 * store state and invalidate so onDraw repaints, and the ring starts hidden.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round colour swatch: setBackgroundColor fills the circle, and a ring around it marks the
 * selected swatch unless setHideStrokeWidth(true) hides it.
 */
public class CircleView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hideStroke = true;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.GRAY);
        strokePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Overridden so the colour goes only to the fill paint; the view's own background is left
     * unset.
     */
    @Override
    public void setBackgroundColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setHideStrokeWidth(boolean hide) {
        hideStroke = hide;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = strokePaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring sits one stroke width inside the shorter half-side, and the fill one stroke
        // width inside that, leaving a gap; a 100x80 view at density 1 has stroke 3, centre (50,
        // 40), ring radius 37 and fill radius 34.
        float radius = Math.min(cx, cy) - stroke;
        canvas.drawCircle(cx, cy, radius - stroke, fillPaint);
        if (!hideStroke) {
            canvas.drawCircle(cx, cy, radius, strokePaint);
        }
    }
}
