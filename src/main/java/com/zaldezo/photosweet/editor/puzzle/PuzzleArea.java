/*
 * Computes the shape of one collage cell from four bounding lines. corners() intersects
 * neighbouring lines, and paddedCorners() shifts each side inward by padding and intersects the
 * shifted sides again. getAreaRect and getAreaPath build the bounds and the rounded outline from
 * those padded corners, recomputing them on every call. contains() tests against the unpadded
 * corners, so the padding band inside the cell still counts as inside.
 */
package com.zaldezo.photosweet.editor.puzzle;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import unnamed.PuzzleLine;

/**
 * One cell of a collage layout: the four-sided shape between its left, top, right and bottom
 * lines, drawn inset by the padding and with rounded corners of the given radius.
 */
public class PuzzleArea {
    public PuzzleLine left;
    public PuzzleLine top;
    public PuzzleLine right;
    public PuzzleLine bottom;
    /**
     * padding and radius are not set by the constructor; the layout's refresh() hands them in.
     */
    public float padding;
    public float radius;

    public PuzzleArea(PuzzleLine left, PuzzleLine top, PuzzleLine right, PuzzleLine bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Corners in the order left-top, right-top, right-bottom, left-bottom, without padding. */
    public PointF[] corners() {
        return new PointF[]{PuzzleLine.intersect(left, top), PuzzleLine.intersect(right, top),
                PuzzleLine.intersect(right, bottom), PuzzleLine.intersect(left, bottom)};
    }

    /** The corners moved inwards by the padding along each side. */
    public PointF[] paddedCorners() {
        PointF[] c = corners();
        if (padding <= 0) {
            return c;
        }
        // The average of the corners is a point inside the area, used only to tell which way is
        // inward.
        float cx = (c[0].x + c[1].x + c[2].x + c[3].x) / 4;
        float cy = (c[0].y + c[1].y + c[2].y + c[3].y) / 4;
        PuzzleLine[] sides = new PuzzleLine[4];
        for (int i = 0; i < 4; i++) {
            PointF a = c[i];
            PointF b = c[(i + 1) % 4];
            float dx = b.x - a.x;
            float dy = b.y - a.y;
            float length = (float) Math.sqrt(dx * dx + dy * dy);
            // A zero-length side has no normal, so the unpadded corners are returned.
            if (length == 0) {
                return c;
            }
            // (-dy, dx) divided by the length is a unit normal to the side from a to b.
            float nx = -dy / length;
            float ny = dx / length;
            // The normal is turned to face the middle of the area.
            if ((cx - a.x) * nx + (cy - a.y) * ny < 0) {
                nx = -nx;
                ny = -ny;
            }
            // Side i runs from corner i to corner i + 1, shifted by padding. Example: for a 100 by
            // 100 square at the origin with padding 10, the top side moves to y = 10 and the left
            // side to x = 10.
            sides[i] = new PuzzleLine(new PointF(a.x + nx * padding, a.y + ny * padding),
                    new PointF(b.x + nx * padding, b.y + ny * padding), 0);
        }
        PointF[] result = new PointF[4];
        for (int i = 0; i < 4; i++) {
            // Corner i lies where side i - 1 (wrapping to 3) meets side i; in the example, corner
            // 0 becomes (10, 10).
            result[i] = PuzzleLine.intersect(sides[(i + 3) % 4], sides[i]);
        }
        return result;
    }

    /** Bounds of the padded shape. */
    public RectF getAreaRect() {
        PointF[] c = paddedCorners();
        RectF rect = new RectF(c[0].x, c[0].y, c[0].x, c[0].y);
        for (int i = 1; i < 4; i++) {
            rect.union(c[i].x, c[i].y);
        }
        return rect;
    }

    public float centerX() {
        return getAreaRect().centerX();
    }

    public float centerY() {
        return getAreaRect().centerY();
    }

    public float width() {
        return getAreaRect().width();
    }

    public float height() {
        return getAreaRect().height();
    }

    /** The padded shape with rounded corners. */
    public Path getAreaPath() {
        PointF[] c = paddedCorners();
        Path path = new Path();
        for (int i = 0; i < 4; i++) {
            PointF prev = c[(i + 3) % 4];
            PointF corner = c[i];
            PointF next = c[(i + 1) % 4];
            // Each corner becomes a curve that starts radius back along the incoming side, bends
            // through the corner and ends radius along the outgoing side.
            PointF in = toward(corner, prev, radius);
            PointF out = toward(corner, next, radius);
            if (i == 0) {
                path.moveTo(in.x, in.y);
            } else {
                path.lineTo(in.x, in.y);
            }
            path.quadTo(corner.x, corner.y, out.x, out.y);
        }
        path.close();
        return path;
    }

    /** Whether (x, y) lies inside the unpadded shape. */
    public boolean contains(float x, float y) {
        PointF[] c = corners();
        boolean inside = false;
        for (int i = 0, j = 3; i < 4; j = i++) {
            // Even-odd ray test: it counts the sides that cross the horizontal line through y to
            // the right of x, and an odd count means inside. The division runs only when the
            // side's two ends lie on opposite sides of y, so its divisor is never zero.
            if ((c[i].y > y) != (c[j].y > y)
                    && x < (c[j].x - c[i].x) * (y - c[i].y) / (c[j].y - c[i].y) + c[i].x) {
                inside = !inside;
            }
        }
        return inside;
    }

    private static PointF toward(PointF from, PointF to, float distance) {
        float dx = to.x - from.x;
        float dy = to.y - from.y;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        if (length == 0) {
            return new PointF(from.x, from.y);
        }
        // The step is capped at half the side, so the curves at the two ends of a side never
        // overlap: a 60-pixel side with radius 40 gets 30 at each end.
        float d = Math.min(distance, length / 2) / length;
        return new PointF(from.x + dx * d, from.y + dy * d);
    }
}
