/*
 * Marks the two containers that FrameAdLayout creates. Its cleanup keeps every child of this type
 * and removes all other direct children, so the type of the view matters here and not any state it
 * holds.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Inner container used by {@link FrameAdLayout} to hold the template view
 * and the monetized view.
 */
public class InternalAdLayout extends FrameLayout {

    public InternalAdLayout(@NonNull Context context) {
        super(context);
    }

    public InternalAdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InternalAdLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InternalAdLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The template flag is not stored; FrameAdLayout tells its two containers apart by field
     * reference.
     */
    public void setTemplateView(boolean templateView) {
        // do nothing
    }
}
