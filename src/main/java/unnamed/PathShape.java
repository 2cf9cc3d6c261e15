/*
 * Interface for a movable shape that exposes position setters, geometry (path, bounds, size,
 * center, corners), transform values, and hit tests for coordinates and ShapePoints.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public interface PathShape {
    void setX(float x);

    void setY(float y);

    List<ShapePoint> getPoints();

    boolean hitTest(float x, float y);

    PointF getCenter();

    float getRotation();

    float getScale();

    float getOpacity();

    float getDepth();

    boolean containsPoint(ShapePoint point);

    Path getPath();

    RectF getBounds();

    float getWidth();

    float getHeight();

    PointF[] getCorners(ShapePoint point);
}
