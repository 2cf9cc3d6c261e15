/* Not a stand-in: opens the constructor and paint of Lottie 6.1's BaseStrokeContent (package-private) to the
   first-commit copy of GradientStrokeContent. */
package com.airbnb.lottie.animation.content;

import android.graphics.Paint;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public abstract class StrokeContentAccess extends BaseStrokeContent {
    protected final Paint strokePaint;

    public StrokeContentAccess(LottieDrawable drawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            AnimatableIntegerValue opacity, AnimatableFloatValue width, List<AnimatableFloatValue> dashPattern,
            AnimatableFloatValue offset) {
        super(drawable, layer, cap, join, miterLimit, opacity, width, dashPattern, offset);
        strokePaint = paint;
    }
}
