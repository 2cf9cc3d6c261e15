package com.zaldezo.photosweet.editor.puzzle;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import unnamed.PuzzleLine;

/**
 * A collage layout: the outer bounds cut into areas by lines. layout() adds the cuts of the
 * layout; every cut is also kept as a Step so getInfo() can describe the layout and
 * PuzzleLayoutFactory can build it again.
 */
public abstract class PuzzleLayout {
    public final ArrayList<PuzzleArea> areas = new ArrayList<>();
    public final ArrayList<PuzzleLine> lines = new ArrayList<>();
    public final ArrayList<PuzzleLine> outerLines = new ArrayList<>();
    public final ArrayList<Step> steps = new ArrayList<>();
    public final ArrayList<LineRatio> lineRatios = new ArrayList<>();
    public RectF bounds;
    public int color;
    public float padding;
    public float radian;

    /** Adds this layout's cuts to the outer area. */
    public abstract void layout();

    /** 0 for a straight layout, 1 for a slant one. */
    public int getType() {
        return 0;
    }

    /** Starts over with one area filling the bounds. */
    public void setOuterBounds(RectF rect) {
        reset();
        bounds = new RectF(rect);
        PointF lt = new PointF(rect.left, rect.top);
        PointF rt = new PointF(rect.right, rect.top);
        PointF rb = new PointF(rect.right, rect.bottom);
        PointF lb = new PointF(rect.left, rect.bottom);
        PuzzleLine left = new PuzzleLine(lt, lb, 2);
        PuzzleLine top = new PuzzleLine(new PointF(lt.x, lt.y), rt, 1);
        PuzzleLine right = new PuzzleLine(new PointF(rt.x, rt.y), rb, 2);
        PuzzleLine bottom = new PuzzleLine(new PointF(lb.x, lb.y), new PointF(rb.x, rb.y), 1);
        outerLines.add(left);
        outerLines.add(top);
        outerLines.add(right);
        outerLines.add(bottom);
        areas.add(new PuzzleArea(left, top, right, bottom));
        refresh();
    }

    public void reset() {
        areas.clear();
        lines.clear();
        outerLines.clear();
        steps.clear();
        lineRatios.clear();
    }

    public int getAreaCount() {
        return areas.size();
    }

    public PuzzleArea getArea(int index) {
        return areas.get(index);
    }

    public List<PuzzleLine> getLines() {
        return lines;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setPadding(float padding) {
        this.padding = padding;
        refresh();
    }

    public void setRadian(float radian) {
        this.radian = radian;
        refresh();
    }

    /** Puts every line's ends back on the lines they sit on, in the order they were made. */
    public void updateLines() {
        for (PuzzleLine line : lines) {
            line.update();
        }
    }

    /** Hands the current padding and radius to every area. */
    public void refresh() {
        for (PuzzleArea area : areas) {
            area.padding = padding;
            area.radius = radian;
        }
    }

    /** Splits the area at position by a line from startRatio along one side to endRatio along
     * the opposite one. Direction 1 cuts it into a top and a bottom part, 2 into left and right. */
    public void cut(int position, int direction, float startRatio, float endRatio) {
        PuzzleArea area = areas.get(position);
        PointF[] c = area.corners();
        PuzzleLine line;
        PuzzleArea first;
        PuzzleArea second;
        if (direction == 1) {
            line = new PuzzleLine(point(c[0], c[3], startRatio), point(c[1], c[2], endRatio), 1);
            line.attachStart = area.left;
            line.attachEnd = area.right;
            first = new PuzzleArea(area.left, area.top, area.right, line);
            second = new PuzzleArea(area.left, line, area.right, area.bottom);
        } else {
            line = new PuzzleLine(point(c[0], c[1], startRatio), point(c[3], c[2], endRatio), 2);
            line.attachStart = area.top;
            line.attachEnd = area.bottom;
            first = new PuzzleArea(area.left, area.top, line, area.bottom);
            second = new PuzzleArea(line, area.top, area.right, area.bottom);
        }
        lines.add(line);
        lineRatios.add(new LineRatio(startRatio));
        areas.remove(position);
        areas.add(position, second);
        areas.add(position, first);
        refresh();
    }

    /** Cuts the area at position into hSize + 1 equal rows, then each row into vSize + 1 columns. */
    public void cutAreaGrid(int position, int hSize, int vSize) {
        for (int i = 0; i < hSize; i++) {
            cut(position + i, 1, 1f / (hSize + 1 - i), 1f / (hSize + 1 - i));
        }
        for (int row = hSize; row >= 0; row--) {
            int start = position + row;
            for (int i = 0; i < vSize; i++) {
                cut(start + i, 2, 1f / (vSize + 1 - i), 1f / (vSize + 1 - i));
            }
        }
        addStep(2, position, 0, 0, 0, hSize, vSize, 0, hSize + (hSize + 1) * vSize);
    }

    public void addStep(int type, int position, int direction, float hRatio, float vRatio,
                        int hSize, int vSize, int part, int lineCount) {
        Step step = new Step();
        step.type = type;
        step.position = position;
        step.direction = direction;
        step.hRatio = hRatio;
        step.vRatio = vRatio;
        step.hSize = hSize;
        step.vSize = vSize;
        step.part = part;
        step.lineCount = lineCount;
        steps.add(step);
    }

    /** Describes the layout as it is now. A layout never laid out is laid out in a unit square. */
    public Info getInfo() {
        if (bounds == null) {
            setOuterBounds(new RectF(0, 0, 1, 1));
            layout();
        }
        Info info = new Info();
        info.type = getType();
        info.steps.addAll(steps);
        info.lineRatios.addAll(lineRatios);
        for (PuzzleLine line : lines) {
            LineInfo lineInfo = new LineInfo();
            lineInfo.startX = line.start.x;
            lineInfo.startY = line.start.y;
            lineInfo.endX = line.end.x;
            lineInfo.endY = line.end.y;
            info.lineInfos.add(lineInfo);
        }
        info.left = bounds.left;
        info.top = bounds.top;
        info.right = bounds.right;
        info.bottom = bounds.bottom;
        info.color = color;
        info.padding = padding;
        info.radius = radian;
        return info;
    }

    private static PointF point(PointF a, PointF b, float ratio) {
        return new PointF(a.x + (b.x - a.x) * ratio, a.y + (b.y - a.y) * ratio);
    }

    public static class Info {
        public int type;
        public final ArrayList<Step> steps = new ArrayList<>();
        public final ArrayList<LineRatio> lineRatios = new ArrayList<>();
        public final ArrayList<LineInfo> lineInfos = new ArrayList<>();
        public float left;
        public float top;
        public float right;
        public float bottom;
        public int color;
        public float padding;
        public float radius;
    }

    /**
     * One cut. Type 0 line, 1 cross, 2 grid, 3 equal parts, 4 spiral. Direction 0 is horizontal
     * and 1 vertical. lineCount is the number of lines the cut made.
     */
    public static class Step {
        public int type;
        public int position;
        public int direction;
        public float hRatio;
        public float vRatio;
        public int hSize;
        public int vSize;
        public int part;
        public int lineCount;
    }

    /** Where a line cuts its area, as a fraction of the side it starts on. */
    public static class LineRatio {
        public final float value;

        public LineRatio(float value) {
            this.value = value;
        }

        public float ratio() {
            return value;
        }
    }

    public static class LineInfo {
        public float startX;
        public float startY;
        public float endX;
        public float endY;
    }
}
