/*
 * Adds a touch-draw mode to StickerView and customizes the sticker controls. While
 * touchDrawEnabled is set, down, move and up events are handled here instead of moving stickers: a
 * stroked circle marks the press point with a line to the finger, and positions go to the
 * registered listener, whose moves are queued as render tasks on its GPU image view. Otherwise
 * events fall through to StickerView. The control icons become a close and a zoom icon, drawn only
 * for StickerFactory stickers at corners chosen by their position field.
 */
package com.zaldezo.photosweet.editor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import unnamed.CloseAction;
import unnamed.MathUtil;
import unnamed.DrawableIds;
import unnamed.StickerMoveTask;
import unnamed.StickerTouchListener;
import unnamed.StickerFactory;
import unnamed.StickerIcon;
import unnamed.ColorResources;
import unnamed.ThemeUtils;
import unnamed.Sticker;

/**
 * Extends StickerView to support draw feature <br>
 * By default, StickerView supports scale, rotate and move<br>
 * While draw mode is enabled, touches are not passed to StickerView, so scale, rotate and move do not work. Let's mind this.
 */
public class BeautyStickerView extends StickerView {
    /**
     * Has no methods; the touch handlers cast the registered listener to StickerTouchListener, so
     * any listener set must be of that type.
     */
    public static class TouchEventListener {

    }
    /**
     * When true, touches draw the finger marker and are not passed to StickerView.
     */
    public boolean touchDrawEnabled;
    public TouchEventListener touchListener;
    /**
     * Latest finger position; the marker line runs from the press point to it.
     */
    public float lastTouchX;
    public float lastTouchY;
    public final float circleRadius;
    public final Paint circlePaint;

    public BeautyStickerView(Context context) {
        this(context, null);
    }

    public BeautyStickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Marker is a 20 dp circle with a 2 dp stroke in the theme's primary colour.
        circleRadius = MathUtil.dpToPx(context, 20f);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setDither(true);
        circlePaint.setColor(ThemeUtils.getColor(context, ColorResources.colorPrimary));
        circlePaint.setStrokeWidth(MathUtil.dpToPx(context, 2f));
        circlePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void initControls() {
        Context context = getContext();
        StickerIcon deleteIcon = new StickerIcon(ThemeUtils.getDrawable(context, DrawableIds.ic_close_black_24dp), 4);
        deleteIcon.action = new CloseAction();

        StickerIcon zoomIcon = new StickerIcon(ThemeUtils.getDrawable(context, DrawableIds.ic_replay_black_24dp), 4);
        zoomIcon.action = new ZoomAction();
        // Clearing first replaces whatever icons the superclass set, leaving exactly the close and
        // zoom icons.
        icons.clear();
        icons.add(deleteIcon);
        icons.add(zoomIcon);
    }

    @Override
    public final float getControlScale(@NonNull Sticker sticker, float minControlScale) {
        // Type 1 stickers get a fixed 0.3; others get a third of the minimum, so 0.9 becomes 0.3
        // and 0.6 becomes 0.2.
        if (sticker instanceof StickerFactory && ((StickerFactory) sticker).type == 1) {
            return 0.3f;
        }
        return minControlScale / 3f;
    }

    @Override
    public final void drawStickers(Canvas canvas) {
        // Drawn before the stickers, so the marker sits beneath them; mode 1 means a press is
        // active.
        if (touchDrawEnabled && mode == 1) { // Vẽ vòng tròn theo ngón tay
            canvas.drawCircle(downX, downY, circleRadius, circlePaint);
            canvas.drawLine(downX, downY, lastTouchX, lastTouchY, circlePaint);
        }

        for (int i = 0; i < stickers.size(); i++) {
            Sticker sticker = (Sticker) stickers.get(i);
            if (sticker != null) {
                sticker.draw(canvas);
            }
        }

        if (currentSticker != null && !locked && (showBorder || showIcons)) {
            // Reuses the view's arrays instead of allocating each frame; the sticker's matrix maps
            // its four local corners into view coordinates as x, y pairs.
            float[] ms = this.cornerPoints;
            currentSticker.getCornerPoints(ms);

            float[] pts = this.mappedPoints;
            currentSticker.matrix.mapPoints(pts, ms);

            float x0 = pts[0];
            float y0 = pts[1];

            float x1 = pts[2];
            float y1 = pts[3];

            float x2 = pts[4];
            float y2 = pts[5];

            float x3 = pts[6];
            float y3 = pts[7];

            if (showIcons) {
                if (currentSticker instanceof StickerFactory) {
                    // The angle of the edge from corner 3 to corner 2 orients both icons.
                    float rotation = StickerView.calculateRotation(x3, y3, x2, y2);
                    for (int i = 0; i < icons.size(); i++) {
                        StickerIcon icon = (StickerIcon) icons.get(i);
                        int position = ((StickerFactory) currentSticker).position;
                        // Position 2 puts close on corner 3 and zoom on corner 2; position 3 swaps
                        // them; any other position leaves each icon where it was last placed.
                        if (position == 2) {
                            if (icon.action instanceof CloseAction) {
                                positionIcon(icon, x3, y3, rotation);
                            } else {
                                positionIcon(icon, x2, y2, rotation);
                            }
                        } else if (position == 3) {
                            if (icon.action instanceof CloseAction) {
                                positionIcon(icon, x2, y2, rotation);
                            } else {
                                positionIcon(icon, x3, y3, rotation);
                            }
                        }
                        Paint iconPaint = this.iconPaint;
                        // Vẽ màu cho button điều khiển sticker
                        canvas.drawCircle(icon.x, icon.y, icon.padding + icon.radius, icon.backgroundPaint);
                        // Vẽ hình tròn điều khiển sticker
                        canvas.drawCircle(icon.x, icon.y, icon.radius, iconPaint);
                        icon.draw(canvas);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onTouchMove(@NonNull MotionEvent event) {
        if (touchDrawEnabled) { // Vẽ vòng tròn theo ngón tay khi bật cữ drawer
            lastTouchX = event.getX();
            lastTouchY = event.getY();
            // Render tasks are queued only while a press is active and a listener is set; the
            // invalidate below still redraws the marker either way.
            if (mode == 1 && touchListener != null) {
                float x = lastTouchX;
                float y = lastTouchY;
                TouchEventListener listener = this.touchListener;
                StickerTouchListener stickerListener = (StickerTouchListener) listener;
                // The move goes onto the GPU view's render queue as a StickerMoveTask carrying the
                // listener and the new coordinates.
                stickerListener.owner.binding.gpuImageView.queueRenderTask(new StickerMoveTask(stickerListener, x, y));
            }
            invalidate();
        } else {
            super.onTouchMove(event);
        }
    }

    @Override
    public final boolean onTouchDown(@NonNull MotionEvent event) {
        if (touchDrawEnabled) {
            downX = event.getX();
            downY = event.getY();
            // Resetting the last point to the press point starts the line at zero length.
            lastTouchX = downX;
            lastTouchY = downY;
            mode = 1;
            if (touchListener != null) {
                float x = event.getX();
                float y = event.getY();
                TouchEventListener listener = touchListener;
                StickerTouchListener stickerListener = (StickerTouchListener) listener;
                stickerListener.downX = x;
                stickerListener.downY = y;
            }
            invalidate();
            // Reports the down as handled without calling StickerView, so no sticker gets
            // selected.
            return true;
        }
        return super.onTouchDown(event);
    }

    @Override
    public final void onTouchUp(@NonNull MotionEvent event) {
        if (touchDrawEnabled) {
            // Mode 0 stops the marker from being drawn on the next frame.
            mode = 0;
            if (touchListener != null) {
                float x = event.getX();
                float y = event.getY();
            }
            invalidate();
        } else {
            super.onTouchUp(event);
        }
    }

    /**
     * Clears the stickers of the previous tab, so the new tab starts with only its own.
     */
    public void refresh() {
        // Nulling the current sticker also stops its control icons from being drawn.
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    /**
     * Pass a StickerTouchListener or null; with null the marker is still drawn but nothing is
     * forwarded.
     */
    public void setOnTouchEventListener(BeautyStickerView.TouchEventListener listener) {
        touchListener = listener;
    }
}
