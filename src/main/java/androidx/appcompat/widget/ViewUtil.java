package androidx.appcompat.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Click and touch helpers for buttons: the view shrinks to the given scale while pressed and
 * springs back on release.
 */
public final class ViewUtil {

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Sets the click listener and a press effect; the touch is not consumed, so the click still
     * fires.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setOnClickListener(View view, View.OnClickListener listener, float scale) {
        view.setOnClickListener(listener);
        view.setOnTouchListener(new PressScale(scale, null));
    }

    /**
     * Runs the listener on every touch after applying the press effect; its answer is returned.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setOnTouchListener(View view, View.OnTouchListener listener, float scale) {
        view.setOnTouchListener(new PressScale(scale, listener));
    }

    /**
     * Press effect plus press, release and cancel reported to the listener; the touch is consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setOnTouchListener(View view, final OnTouchViewListener listener, float scale) {
        view.setOnTouchListener(new PressScale(scale, new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        listener.onTouchDown(v, event);
                        break;
                    case MotionEvent.ACTION_UP:
                        listener.onTouchUp(v, event);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        listener.onTouchCancel(v, event);
                        break;
                    default:
                        break;
                }
                return true;
            }
        }));
    }

    static final class PressScale implements View.OnTouchListener {
        final float scale;
        final View.OnTouchListener listener;

        PressScale(float scale, View.OnTouchListener listener) {
            this.scale = scale;
            this.listener = listener;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(scale).scaleY(scale).setDuration(100).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                    break;
                default:
                    break;
            }
            return listener != null && listener.onTouch(v, event);
        }
    }
}
