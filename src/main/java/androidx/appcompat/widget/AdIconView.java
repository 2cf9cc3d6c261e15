package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * An icon tile of the menu's ad-styled shortcut row (banner1-3); the menu only sets its click
 * listener.
 */
public class AdIconView extends AppCompatImageView {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
