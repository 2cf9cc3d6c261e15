package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The menu's button bar container (fl_button_view); it only holds the buttons.
 */
public class ShapeBarLayout extends FrameLayout {

    public ShapeBarLayout(Context context) {
        super(context);
    }

    public ShapeBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
