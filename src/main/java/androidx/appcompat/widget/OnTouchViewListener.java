package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Press, release and cancel of a touch on a view.
 */
public interface OnTouchViewListener {
    void onTouchDown(@NonNull View view, @NonNull MotionEvent motionEvent);

    void onTouchUp(@NonNull View view, @NonNull MotionEvent motionEvent);

    void onTouchCancel(@NonNull View view, @NonNull MotionEvent motionEvent);
}
