/*
 * A FrameLayout that forces itself and its children into a square whose side is the width the
 * parent allows.
 */
package androidx.appcompat.mediapicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquareItemLayout extends FrameLayout {
    public SquareItemLayout(Context context) {
        this(context, null);
    }

    public SquareItemLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SquareItemLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public SquareItemLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a minimum of 0, getDefaultSize takes the spec size under AT_MOST or EXACTLY and 0
        // under UNSPECIFIED, so an unbounded width collapses the square to 0.
        setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec));
        // Use the measured width for both dimensions to keep the item square
        int squareSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        // Passing the same EXACTLY spec for the height discards the parent's height limit; a 300
        // px wide grid cell measures 300 by 300.
        super.onMeasure(squareSpec, squareSpec);
    }
}
