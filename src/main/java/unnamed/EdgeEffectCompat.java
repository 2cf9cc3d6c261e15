/*
 * Wraps EdgeEffect pulls so that callers get a consumed distance on every API level. From API
 * level S, pull and getDistance use the distance-aware methods through Api31Impl. Below S, pull
 * calls the plain onPull, and getDistance reports 0.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.annotation.NonNull;

public final class EdgeEffectCompat {

    public static float pull(@NonNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.pullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            Api21Impl.onPull(edgeEffect, deltaDistance, displacement);
            // Below S the whole deltaDistance is reported as consumed, since onPull returns
            // nothing.
            return deltaDistance;
        }
    }

    public static float getDistance(@NonNull EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.getDistance(edgeEffect);
        } else {
            return 0;
        }
    }

    public static final class Api21Impl {
        public static void onPull(@NonNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }

    public static final class Api31Impl {
        public static EdgeEffect createEdgeEffect(@NonNull Context context,
                                                  AttributeSet attrs) {
            // If the attribute constructor throws, an EdgeEffect built from the context alone is
            // returned.
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable throwable) {
                return new EdgeEffect(context);
            }
        }

        public static float getDistance(@NonNull EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable throwable) {
                return 0f;
            }
        }

        public static float pullDistance(@NonNull EdgeEffect edgeEffect, float deltaDistance,
                                         float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable throwable) {
                edgeEffect.onPull(deltaDistance, displacement);
                return 0f;
            }
        }
    }
}
