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

/**
 * Stroke painted with a linear or radial gradient; shaders are cached by quantised animation
 * progress.
 */
public final class GradientStrokeContent extends rk {
    public final int cacheSteps;
    @Nullable
    public pq3 colorsAnimation;
    public final int gradientType;
    public final pi1 gradientColors;
    public final boolean hidden;
    public final String layerName;
    public final pi1 endPoint;
    public final pi1 startPoint;
    public final cn1<LinearGradient> linearCache = new cn1();
    public final cn1<RadialGradient> radialCache = new cn1();
    public final RectF bounds = new RectF();

    public GradientStrokeContent(fo1 drawable, dk layer, u21 model) {
        super(
                drawable,
                layer,
                toCap(model.h),
                toJoin(model.i),
                model.j,
                model.d,
                model.g,
                model.k,
                model.l
        );
        this.layerName = model.a;
        this.gradientType = model.b;
        this.hidden = model.m;
        // Progress is quantised into this many steps; for example, 96 gives 3, and progress 0.5
        // then rounds to 2.
        this.cacheSteps = (int) (drawable.a.b() / 32.0f);
        bk colorAnimation = model.c.a();
        this.gradientColors = (pi1) colorAnimation;
        // Each animation notifies this content and is registered with the layer, so it advances
        // with the layer.
        colorAnimation.a(this);
        layer.g(colorAnimation);
        bk startAnimation = model.e.a();
        this.startPoint = (pi1) startAnimation;
        startAnimation.a(this);
        layer.g(startAnimation);
        bk endAnimation = model.f.a();
        this.endPoint = (pi1) endAnimation;
        endAnimation.a(this);
        layer.g(endAnimation);
    }

    // Maps the 1-based cap type to a Paint.Cap; 0 is invalid.
    private static Paint.Cap toCap(int i) {
        if (i != 0) {
            int i2 = i - 1;
            // 1 maps to BUTT, 2 to ROUND, and any other nonzero value to SQUARE.
            return i2 != 0 ? i2 != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
        }
        throw null;
    }

    // Maps the 1-based join type to a Paint.Join; 0 is invalid.
    private static Paint.Join toJoin(int i) {
        if (i != 0) {
            int i2 = i - 1;
            // 1 maps to MITER, 2 to ROUND, 3 to BEVEL, and any other nonzero value to null.
            return i2 != 0 ? i2 != 1 ? i2 != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
        }
        throw null;
    }

    // Hash of the rounded animation progress values, used as the gradient cache key.
    public final int computeCacheKey() {
        int iRound = Math.round(this.startPoint.d * this.cacheSteps);
        int iRound2 = Math.round(this.endPoint.d * this.cacheSteps);
        int iRound3 = Math.round(this.gradientColors.d * this.cacheSteps);
        // Zero factors are skipped. For example, rounded values 2, 0, 1 give 17*31*2 = 1054, then
        // 1054*31*1 = 32674.
        int i = 17;
        if (iRound != 0) {
            i = 17 * 31 * iRound;
        }
        if (iRound2 != 0) {
            i = i * 31 * iRound2;
        }
        return iRound3 != 0 ? i * 31 * iRound3 : i;
    }

    /**
     * With an override set, its colours replace the input: in place when the lengths match,
     * otherwise in a new array. Without an override, the input is returned unchanged.
     */
    public final int[] resolveColors(int[] iArr) {
        pq3 colors = this.colorsAnimation;
        if (colors != null) {
            Integer[] numArr = (Integer[]) colors.f();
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
    public final void h(@Nullable qo1 callback, Object property) {
        super.h(callback, property);
        if (property == ko1.L) {
            pq3 previous = this.colorsAnimation;
            dk layer = this.f;
            // The previous override is detached from the layer before a new one is attached or the
            // override is cleared.
            if (previous != null) {
                layer.q(previous);
            }
            if (callback == null) {
                this.colorsAnimation = null;
                return;
            }
            pq3 animation = new pq3<>(callback, null);
            this.colorsAnimation = animation;
            animation.a(this);
            layer.g(this.colorsAnimation);
        }
    }

    @Override
    public final void i(Canvas canvas, Matrix matrix, int i) {
        Shader shader;
        if (this.hidden) {
            return;
        }
        f(this.bounds, matrix, false);
        long cacheKey;
        // Type 1 is linear; any other value is radial, with its radius equal to the start-to-end
        // distance, for example (0,0) to (3,4) gives 5.
        if (this.gradientType == 1) {
            cacheKey = computeCacheKey();
            cn1<LinearGradient> linearGradients = this.linearCache;
            shader = (LinearGradient) linearGradients.e(cacheKey, null);
            if (shader == null) {
                PointF start = (PointF) this.startPoint.f();
                PointF end = (PointF) this.endPoint.f();
                n21 gradient = (n21) this.gradientColors.f();
                shader = new LinearGradient(start.x, start.y, end.x, end.y, resolveColors(gradient.b), gradient.a, Shader.TileMode.CLAMP);
                ((cn1) linearGradients).g(cacheKey, shader);
            }
        } else {
            cacheKey = computeCacheKey();
            cn1<RadialGradient> radialGradients = this.radialCache;
            shader = (RadialGradient) radialGradients.e(cacheKey, null);
            if (shader == null) {
                PointF center = (PointF) this.startPoint.f();
                PointF edge = (PointF) this.endPoint.f();
                n21 gradient2 = (n21) this.gradientColors.f();
                shader = new RadialGradient(center.x, center.y, (float) Math.hypot(edge.x - center.x, edge.y - center.y), resolveColors(gradient2.b), gradient2.a, Shader.TileMode.CLAMP);
                ((cn1) radialGradients).g(cacheKey, shader);
            }
        }
        // Cached shaders are reused across draws, so the current matrix is applied every time.
        shader.setLocalMatrix(matrix);
        // The shader must be on the paint before the superclass draws the stroke.
        this.i.setShader(shader);
        super.i(canvas, matrix, i);
    }
}
