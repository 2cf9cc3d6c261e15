package unnamed;

import android.graphics.PointF;

/**
 * A dividing line of a collage layout, from start to end. Direction 1 is horizontal (it runs
 * left to right) and 2 is vertical. Its ends sit on the attach lines; an outer bound line has
 * none.
 */
public class PuzzleLine {
    public final int direction;
    public final PointF start;
    public final PointF end;
    public PuzzleLine attachStart;
    public PuzzleLine attachEnd;

    public PuzzleLine(PointF start, PointF end, int direction) {
        this.start = start;
        this.end = end;
        this.direction = direction;
    }

    public PointF startPoint() {
        return start;
    }

    public PointF endPoint() {
        return end;
    }

    public boolean isHorizontal() {
        return direction == 1;
    }

    /** Moves the whole line across its direction: down for a horizontal line, right for a vertical one. */
    public void move(float offset) {
        if (isHorizontal()) {
            start.y += offset;
            end.y += offset;
        } else {
            start.x += offset;
            end.x += offset;
        }
    }

    /** Puts both ends back on the lines they are attached to. */
    public void update() {
        if (attachStart != null) {
            start.set(intersect(this, attachStart));
        }
        if (attachEnd != null) {
            end.set(intersect(this, attachEnd));
        }
    }

    /** The point at the given fraction of the way from start to end. */
    public PointF pointAt(float ratio) {
        return new PointF(start.x + (end.x - start.x) * ratio, start.y + (end.y - start.y) * ratio);
    }

    /** Distance from (x, y) to this segment. */
    public float distance(float x, float y) {
        float dx = end.x - start.x;
        float dy = end.y - start.y;
        float lengthSq = dx * dx + dy * dy;
        float t = lengthSq == 0 ? 0 : ((x - start.x) * dx + (y - start.y) * dy) / lengthSq;
        t = Math.max(0, Math.min(1, t));
        float px = start.x + t * dx - x;
        float py = start.y + t * dy - y;
        return (float) Math.sqrt(px * px + py * py);
    }

    /** Where the two (endless) lines cross. Parallel lines give the first line's start. */
    public static PointF intersect(PuzzleLine a, PuzzleLine b) {
        float x1 = a.start.x, y1 = a.start.y, x2 = a.end.x, y2 = a.end.y;
        float x3 = b.start.x, y3 = b.start.y, x4 = b.end.x, y4 = b.end.y;
        float d = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);
        if (Math.abs(d) < 1e-6f) {
            return new PointF(x1, y1);
        }
        float p = x1 * y2 - y1 * x2;
        float q = x3 * y4 - y3 * x4;
        return new PointF((p * (x3 - x4) - (x1 - x2) * q) / d, (p * (y3 - y4) - (y1 - y2) * q) / d);
    }
}
