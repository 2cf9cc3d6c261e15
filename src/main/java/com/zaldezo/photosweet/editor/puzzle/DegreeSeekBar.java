/*
 * A ruler view that picks an integer value between minDegrees and maxDegrees by dragging. onDraw
 * places one tick per integer so that the current value sits under the fixed centre line.
 * onTouchEvent turns horizontal finger travel into whole tick steps, keeps the leftover distance
 * in dragRemainder, and reports changes through ScrollingListener between onScrollStart and
 * onScrollEnd.
 */
package com.zaldezo.photosweet.editor.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler: dragging it left or right moves the current value, one step per tick,
 * within the degree range. The centre mark shows the current value.
 */
public class DegreeSeekBar extends View {
    /**
     * Distance between neighbouring ticks before density scaling; at density 2 it is 16 pixels,
     * and one tick is one unit of value.
     */
    public static final float TICK_SPACING_DP = 8f;

    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int minDegrees = -45;
    public int maxDegrees = 45;
    public int currentDegrees;
    public float lastTouchX;
    public float dragRemainder;
    public ScrollingListener scrollingListener;

    public DegreeSeekBar(Context context) {
        this(context, null);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(0xFFAAAAAA);
        tickPaint.setStrokeWidth(2f);
        indicatorPaint.setColor(0xFFFFFFFF);
        indicatorPaint.setStrokeWidth(4f);
    }

    public final void setDegreeRange(int min, int max) {
        minDegrees = min;
        maxDegrees = max;
        // Clamps the current value into the new range again, without calling the listener.
        setCurrentDegrees(currentDegrees);
    }

    /**
     * Moves the ruler without telling the listener.
     */
    public final void setCurrentDegrees(int degrees) {
        currentDegrees = Math.max(minDegrees, Math.min(maxDegrees, degrees));
        invalidate();
    }

    public final void setScrollingListener(ScrollingListener listener) {
        scrollingListener = listener;
    }

    public final float tickSpacing() {
        return TICK_SPACING_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float spacing = tickSpacing();
        float height = getHeight();
        for (int degrees = minDegrees; degrees <= maxDegrees; degrees++) {
            // The current value is drawn at the centre: with spacing 16, tick 10 and current value
            // 7, the tick lands 48 pixels right of centre.
            float x = centerX + (degrees - currentDegrees) * spacing;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            // Ticks on multiples of 5 are half the view's height, negative ones included since -45
            // % 5 is 0; the rest are a quarter. Both kinds are centred vertically.
            float tick = degrees % 5 == 0 ? height / 2f : height / 4f;
            canvas.drawLine(x, (height - tick) / 2f, x, (height + tick) / 2f, tickPaint);
        }
        canvas.drawLine(centerX, 0, centerX, height, indicatorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // Leftover travel from an earlier drag is dropped.
                dragRemainder = 0f;
                if (scrollingListener != null) {
                    scrollingListener.onScrollStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Dragging to the left moves the ruler towards higher values.
                dragRemainder += lastTouchX - event.getX();
                lastTouchX = event.getX();
                // The cast truncates toward zero for both signs: with spacing 16, 40 pixels give 2
                // steps and leave 8, and -40 gives -2 and leaves -8.
                int steps = (int) (dragRemainder / tickSpacing());
                if (steps != 0) {
                    // The used distance is taken off even when the value is clamped at an end, so
                    // travel past the end is not stored up.
                    dragRemainder -= steps * tickSpacing();
                    int degrees = Math.max(minDegrees, Math.min(maxDegrees, currentDegrees + steps));
                    // At an end of the range the clamped value does not change, and the listener
                    // is not called.
                    if (degrees != currentDegrees) {
                        currentDegrees = degrees;
                        invalidate();
                        if (scrollingListener != null) {
                            scrollingListener.onScroll(currentDegrees);
                        }
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollingListener != null) {
                    scrollingListener.onScrollEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int degrees);

        void onScrollEnd();
    }
}
