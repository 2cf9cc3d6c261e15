/*
 * Draws a Lottie stroke filled with a linear or radial gradient whose start point, end point and
 * colours are animated. The constructor passes the paint style to the base stroke class and
 * registers the three animations with both this object and the layer. On each draw,
 * computeCacheKey turns the current animation progress into a key, and a shader is built only when
 * that key is missing from the cache for the gradient's type. A colour callback set through
 * addValueCallback replaces the gradient's colours when shaders are built.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.StrokeContentAccess;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

public final class GradientStrokeContent extends StrokeContentAccess {
    /**
     * Number of progress buckets used for the cache key: a duration of 1000 gives (int) 31.25 =
     * 31.
     */
    public final int cacheSteps;
    /**
     * Optional colour override installed through addValueCallback; it is null when no override is
     * set.
     */
    @Nullable
    public ValueCallbackKeyframeAnimation colorsAnimation;
    /**
     * 1 selects a linear gradient; any other value gives a radial one.
     */
    public final int gradientType;
    public final BaseKeyframeAnimation gradientColors;
    public final boolean hidden;
    public final String layerName;
    public final BaseKeyframeAnimation endPoint;
    public final BaseKeyframeAnimation startPoint;
    /**
     * Both caches are keyed by computeCacheKey and are never cleared here.
     */
    public final LongSparseArray<LinearGradient> linearCache = new LongSparseArray();
    public final LongSparseArray<RadialGradient> radialCache = new LongSparseArray();
    public final RectF bounds = new RectF();

    public GradientStrokeContent(LottieDrawable drawable, BaseLayer layer, GradientStroke model) {
        // Enum ordinals are shifted by one because toCap and toJoin expect 1-based values.
        super(
                drawable,
                layer,
                toCap(model.getCapType().ordinal() + 1),
                toJoin(model.getJoinType().ordinal() + 1),
                model.getMiterLimit(),
                model.getOpacity(),
                model.getWidth(),
                model.getLineDashPattern(),
                model.getDashOffset()
        );
        this.layerName = model.getName();
        this.gradientType = model.getGradientType().ordinal() + 1;
        this.hidden = model.isHidden();
        this.cacheSteps = (int) (drawable.getComposition().getDuration() / 32.0f);
        BaseKeyframeAnimation colorAnimation = model.getGradientColor().createAnimation();
        this.gradientColors = colorAnimation;
        // Each animation is added to the layer, which advances its progress, and reports updates
        // to this object.
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
        BaseKeyframeAnimation startAnimation = model.getStartPoint().createAnimation();
        this.startPoint = startAnimation;
        startAnimation.addUpdateListener(this);
        layer.addAnimation(startAnimation);
        BaseKeyframeAnimation endAnimation = model.getEndPoint().createAnimation();
        this.endPoint = endAnimation;
        endAnimation.addUpdateListener(this);
        layer.addAnimation(endAnimation);
    }

    // Maps the 1-based cap type to a Paint.Cap; 0 is invalid.
    private static Paint.Cap toCap(int capType) {
        if (capType != 0) {
            int ordinal = capType - 1;
            // Cap 1 gives BUTT, 2 gives ROUND, and any higher value gives SQUARE.
            return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
        }
        // throw null raises a NullPointerException for an input of 0.
        throw null;
    }

    // Maps the 1-based join type to a Paint.Join; 0 is invalid.
    private static Paint.Join toJoin(int joinType) {
        if (joinType != 0) {
            int ordinal = joinType - 1;
            // Join 1 gives MITER, 2 ROUND, 3 BEVEL, and any other value returns null.
            return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
        }
        throw null;
    }

    // Hash of the rounded animation progress values, used as the gradient cache key.
    public final int computeCacheKey() {
        // With cacheSteps 31 and start progress 0.5, round(15.5) gives 16 steps.
        int startSteps = Math.round(this.startPoint.getProgress() * this.cacheSteps);
        int endSteps = Math.round(this.endPoint.getProgress() * this.cacheSteps);
        int colorSteps = Math.round(this.gradientColors.getProgress() * this.cacheSteps);
        // A zero step count skips its factor: steps (16, 31, 0) give 17·31·16 = 8432, then
        // 8432·31·31 = 8103152, and the colour factor is skipped.
        int hash = 17;
        if (startSteps != 0) {
            hash = 17 * 31 * startSteps;
        }
        if (endSteps != 0) {
            hash = hash * 31 * endSteps;
        }
        return colorSteps != 0 ? hash * 31 * colorSteps : hash;
    }

    public final int[] resolveColors(int[] iArr) {
        ValueCallbackKeyframeAnimation colors = this.colorsAnimation;
        // Without an override, the colours passed in are returned unchanged.
        if (colors != null) {
            Integer[] numArr = (Integer[]) colors.getValue();
            // An array of matching length is overwritten in place; otherwise a new one is sized to
            // the override.
            if (iArr.length == numArr.length) {
                for (int i = 0; i < iArr.length; i++) iArr[i] = numArr[i];
            } else {
                iArr = new int[numArr.length];
                for (int i2 = 0; i2 < numArr.length; i2++) iArr[i2] = numArr[i2];
            }
        }
        return iArr;
    }

    @Override
    public final String getName() {
        return this.layerName;
    }

    @Override
    public final void addValueCallback(Object property, @Nullable LottieValueCallback callback) {
        super.addValueCallback(property, callback);
        // Only GRADIENT_COLOR is handled here; every other property goes only to the base class.
        if (property == LottieProperty.GRADIENT_COLOR) {
            ValueCallbackKeyframeAnimation previous = this.colorsAnimation;
            BaseLayer layer = this.layer;
            // The earlier override is removed from the layer so it stops being advanced before it
            // is replaced.
            if (previous != null) {
                layer.removeAnimation(previous);
            }
            // A null callback clears the override, and shaders built afterwards use the gradient's
            // own colours.
            if (callback == null) {
                this.colorsAnimation = null;
                return;
            }
            ValueCallbackKeyframeAnimation animation = new ValueCallbackKeyframeAnimation<>(callback, null);
            this.colorsAnimation = animation;
            animation.addUpdateListener(this);
            layer.addAnimation(this.colorsAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        Shader shader;
        if (this.hidden) {
            return;
        }
        getBounds(this.bounds, matrix, false);
        long cacheKey;
        if (this.gradientType == 1) {
            cacheKey = computeCacheKey();
            LongSparseArray<LinearGradient> linearGradients = this.linearCache;
            // A cache hit reuses the shader built for the same progress buckets.
            shader = (LinearGradient) linearGradients.get(cacheKey, null);
            if (shader == null) {
                PointF start = (PointF) this.startPoint.getValue();
                PointF end = (PointF) this.endPoint.getValue();
                GradientColor gradient = (GradientColor) this.gradientColors.getValue();
                shader = new LinearGradient(start.x, start.y, end.x, end.y, resolveColors(gradient.getColors()), gradient.getPositions(), Shader.TileMode.CLAMP);
                ((LongSparseArray) linearGradients).put(cacheKey, shader);
            }
        } else {
            cacheKey = computeCacheKey();
            LongSparseArray<RadialGradient> radialGradients = this.radialCache;
            shader = (RadialGradient) radialGradients.get(cacheKey, null);
            if (shader == null) {
                PointF center = (PointF) this.startPoint.getValue();
                PointF edge = (PointF) this.endPoint.getValue();
                GradientColor gradient = (GradientColor) this.gradientColors.getValue();
                // The radius is the distance from start to end: start (0,0) and end (3,4) give a
                // radius of 5.
                shader = new RadialGradient(center.x, center.y, (float) Math.hypot(edge.x - center.x, edge.y - center.y), resolveColors(gradient.getColors()), gradient.getPositions(), Shader.TileMode.CLAMP);
                ((LongSparseArray) radialGradients).put(cacheKey, shader);
            }
        }
        // The local matrix is set on every draw, including for cached shaders, so the gradient
        // follows the current transform.
        shader.setLocalMatrix(matrix);
        this.strokePaint.setShader(shader);
        // The base class draws the stroke with the paint that now holds this gradient.
        super.draw(canvas, matrix, parentAlpha);
    }
}
