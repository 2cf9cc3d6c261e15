/*
 * Shows a PuzzleLayout with one PuzzlePiece per area and turns touches into edits of it.
 * relayout() rebuilds the layout in the view's content box and remakes the pieces whenever the
 * layout, the photos or the size change, and it drops the selection. On touch down, onTouchEvent
 * picks a line near the finger (MODE_MOVE_LINE) before a piece (MODE_DRAG), and otherwise stays in
 * MODE_NONE. That mode decides what moves and release do, and it is reset on up or cancel. A long
 * press is tied to swapAction, which is posted on touch down and removed once the finger moves or
 * lifts.
 */
package com.zaldezo.photosweet.editor.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompletionRunnable;
import unnamed.PuzzleLine;
import unnamed.PuzzlePiece;

/**
 * Draws a collage: each photo centre-cropped into an area of the layout, inset by the padding
 * and rounded by the radian, with the layout's lines on top. A tap selects the piece under it,
 * dragging moves the photo inside its piece, dragging a line resizes the pieces beside it, and a
 * long press followed by a drag onto another piece swaps the two photos.
 */
public class PuzzleView extends View {
    public static final int MODE_NONE = 0;
    public static final int MODE_DRAG = 1;
    public static final int MODE_MOVE_LINE = 3;
    public static final int MODE_SWAP = 5;

    /**
     * When this is null, nothing but the background is drawn and touches go to the default View
     * handling.
     */
    public PuzzleLayout puzzleLayout;
    /**
     * The selected piece; relayout, swap, clearPieces and a tap on empty space set it to null.
     */
    public PuzzlePiece handlingPiece;
    /** True while a finger is down on a piece; a long press only turns into a swap while it is. */
    public boolean active;
    public int drawMode = MODE_NONE;

    /**
     * Piece i wraps layout area i, as relayout builds them.
     */
    private final ArrayList<PuzzlePiece> pieces = new ArrayList<>();
    /**
     * Photos in the order added; relayout falls back on this list for pieces that had no earlier
     * photo.
     */
    private final ArrayList<Drawable> photos = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handleBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Posted on touch down on a piece after a delay of two animation steps, and removed once the
     * finger passes the slop or lifts.
     */
    private final CompletionRunnable swapAction = new CompletionRunnable(this, 27);
    private boolean touchEnable = true;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    /**
     * Stroke width in pixels. It also scales the move slop (2x), the line grab distance (4x, at
     * least 24) and the smallest area side (10x, at least 40).
     */
    private int lineSize = 4;
    private float piecePadding;
    private float pieceRadian;
    private int animateDuration = 250;
    private OnPieceSelectListener onPieceSelectedListener;
    private OnPieceUnSelectListener onPieceUnSelectedListener;

    private float downX;
    private float downY;
    private boolean moved;
    private PuzzlePiece touchPiece;
    private PuzzlePiece swapTarget;
    private PuzzleLine handlingLine;
    /**
     * Start and end of every inner line, four floats per line, saved at touch down on a line.
     */
    private float[] linePoints;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStyle(Paint.Style.STROKE);
        handleBarPaint.setStyle(Paint.Style.STROKE);
        handleBarPaint.setStrokeCap(Paint.Cap.ROUND);
        // Sets all three stroke widths from the default size; the handle bars are three times as
        // thick.
        setLineSize(lineSize);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        handlingPiece = null;
        // relayout also drops the selection, and it does nothing until the view has a size.
        relayout();
    }

    /** Puts the same photos into another layout. */
    public void switchLayout(PuzzleLayout puzzleLayout) {
        setPuzzleLayout(puzzleLayout);
    }

    public void addPiece(Drawable drawable) {
        photos.add(drawable);
        relayout();
    }

    public void addPieces(List<Drawable> drawables) {
        photos.addAll(drawables);
        relayout();
    }

    /** Gives the piece at position a new photo, centre-cropped into its area. */
    public void replace(Drawable drawable, int position) {
        // An out-of-range position is skipped for each list on its own.
        if (position < photos.size()) {
            photos.set(position, drawable);
        }
        if (position < pieces.size()) {
            PuzzlePiece piece = pieces.get(position);
            piece.setDrawable(drawable);
            piece.fillArea();
        }
        invalidate();
    }

    public List<PuzzlePiece> getPuzzlePieces() {
        return pieces;
    }

    public PuzzlePiece getHandlingPiece() {
        return handlingPiece;
    }

    /** The position of the selected piece, or -1. */
    public int getSelectedIndex() {
        return handlingPiece != null ? pieces.indexOf(handlingPiece) : -1;
    }

    public void clearHandlingPiece() {
        handlingPiece = null;
        invalidate();
    }

    public void clearPieces() {
        handlingPiece = null;
        pieces.clear();
        photos.clear();
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        linePaint.setStrokeWidth(lineSize);
        selectedPaint.setStrokeWidth(lineSize);
        handleBarPaint.setStrokeWidth(lineSize * 3);
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    public void setHandleBarColor(int color) {
        handleBarPaint.setColor(color);
        invalidate();
    }

    /** The view's animation step, in milliseconds: a press held for two steps turns into a swap. */
    public void setAnimateDuration(int animateDuration) {
        this.animateDuration = animateDuration;
    }

    public float getPiecePadding() {
        return piecePadding;
    }

    public void setPiecePadding(float padding) {
        piecePadding = padding;
        if (puzzleLayout != null) {
            puzzleLayout.setPadding(padding);
            // Pieces are refitted because padding changes the size of every area; the radian
            // changes only the rounding in getAreaPath, so setPieceRadian refits nothing.
            refitPieces();
        }
        invalidate();
    }

    public float getPieceRadian() {
        return pieceRadian;
    }

    public void setPieceRadian(float radian) {
        pieceRadian = radian;
        if (puzzleLayout != null) {
            puzzleLayout.setRadian(radian);
        }
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectListener listener) {
        onPieceSelectedListener = listener;
    }

    public void setOnPieceUnSelectedListener(OnPieceUnSelectListener listener) {
        onPieceUnSelectedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A layout set before the view had a size is first laid out here.
        relayout();
    }

    /** Lays the layout out in the view's bounds and makes one piece per area, each filled. */
    private void relayout() {
        if (puzzleLayout == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // setOuterBounds clears the earlier cuts, so layout() below starts again from one area.
        puzzleLayout.setOuterBounds(new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom()));
        puzzleLayout.layout();
        // The view's padding and radius replace the layout's own, so a newly set layout takes the
        // view's current values.
        puzzleLayout.setPadding(piecePadding);
        puzzleLayout.setRadian(pieceRadian);
        ArrayList<PuzzlePiece> old = new ArrayList<>(pieces);
        pieces.clear();
        handlingPiece = null;
        // With no photos, no pieces are made at all.
        if (!photos.isEmpty()) {
            for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
                // A piece keeps the photo its position had; extra areas reuse the photos in turn.
                Drawable drawable = i < old.size() ? old.get(i).drawable : photos.get(i % photos.size());
                PuzzlePiece piece = new PuzzlePiece(drawable, puzzleLayout.getArea(i), i);
                piece.fillArea();
                pieces.add(piece);
            }
        }
        invalidate();
    }

    private void refitPieces() {
        for (PuzzlePiece piece : pieces) {
            piece.fillArea();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        for (PuzzlePiece piece : pieces) {
            // While swapping, the touched piece is skipped here and drawn later, shifted under the
            // finger.
            if (drawMode == MODE_SWAP && piece == touchPiece) {
                continue;
            }
            piece.draw(canvas);
        }
        if (needDrawOuterLine) {
            for (PuzzleLine line : puzzleLayout.outerLines) {
                canvas.drawLine(line.start.x, line.start.y, line.end.x, line.end.y, linePaint);
            }
        }
        if (needDrawLine) {
            for (PuzzleLine line : puzzleLayout.getLines()) {
                canvas.drawLine(line.start.x, line.start.y, line.end.x, line.end.y, linePaint);
            }
        }
        if (drawMode == MODE_SWAP && touchPiece != null) {
            // The photo being swapped follows the finger, half transparent.
            canvas.save();
            // Shifted by the whole distance from the touch-down point.
            canvas.translate(lastX - downX, lastY - downY);
            touchPiece.drawable.setAlpha(128);
            touchPiece.draw(canvas);
            // Alpha is set back so later draws show the photo opaque.
            touchPiece.drawable.setAlpha(255);
            canvas.restore();
            if (swapTarget != null) {
                canvas.drawPath(swapTarget.area.getAreaPath(), selectedPaint);
            }
        } else if (handlingPiece != null) {
            canvas.drawPath(handlingPiece.area.getAreaPath(), selectedPaint);
            // A bar in the middle of each inner side shows which lines can be dragged.
            PuzzleArea area = handlingPiece.area;
            for (PuzzleLine line : new PuzzleLine[]{area.left, area.top, area.right, area.bottom}) {
                // Only inner cut lines are in getLines, so the outer border lines get no bar.
                if (puzzleLayout.getLines().contains(line)) {
                    PointF a = line.pointAt(0.45f);
                    PointF b = line.pointAt(0.55f);
                    canvas.drawLine(a.x, a.y, b.x, b.y, handleBarPaint);
                }
            }
        }
    }

    private float lastX;
    private float lastY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                // A line near the finger wins over the piece under it, so the border between two
                // pieces can be grabbed.
                handlingLine = findLine(x, y);
                if (handlingLine != null) {
                    drawMode = MODE_MOVE_LINE;
                    // Snapshot of every line at touch down; moveLine always starts from it, so
                    // each offset is measured from the down point.
                    linePoints = saveLines();
                } else {
                    touchPiece = findPiece(x, y);
                    if (touchPiece != null) {
                        drawMode = MODE_DRAG;
                        active = true;
                        // The long-press check comes after two animation steps: 500 ms with the
                        // default 250.
                        postDelayed(swapAction, animateDuration * 2L);
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                lastX = x;
                lastY = y;
                // Movement counts only beyond twice the line size from the down point, 8 pixels
                // for the default size 4. After that the pending swapAction is cancelled, unless a
                // swap has already started.
                if (!moved && Math.hypot(x - downX, y - downY) > lineSize * 2) {
                    moved = true;
                    if (drawMode != MODE_SWAP) {
                        removeCallbacks(swapAction);
                    }
                }
                if (drawMode == MODE_MOVE_LINE) {
                    // A horizontal line moves with the vertical distance and any other line with
                    // the horizontal one, both measured from the down point.
                    moveLine(handlingLine.isHorizontal() ? y - downY : x - downX);
                } else if (drawMode == MODE_DRAG && moved) {
                    // moveBy gets the total offset since touch down, not the step since the last
                    // event.
                    touchPiece.moveBy(x - downX, y - downY);
                    invalidate();
                } else if (drawMode == MODE_SWAP) {
                    PuzzlePiece target = findPiece(x, y);
                    // Hovering over the dragged piece itself, or over no piece, leaves no target.
                    swapTarget = target != touchPiece ? target : null;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(swapAction);
                active = false;
                // A drag that never passed the slop is a tap, and it selects the piece.
                if (drawMode == MODE_DRAG) {
                    touchPiece.record();
                    if (!moved) {
                        select(touchPiece);
                    }
                } else if (drawMode == MODE_SWAP) {
                    if (swapTarget != null) {
                        // Releasing over no other piece ends the swap without a change.
                        swap(touchPiece, swapTarget);
                    }
                } else if (drawMode == MODE_NONE && !moved) {
                    // A tap outside every piece drops the selection.
                    if (handlingPiece != null) {
                        handlingPiece = null;
                        if (onPieceUnSelectedListener != null) {
                            onPieceUnSelectedListener.onPieceUnSelected();
                        }
                    }
                }
                // Every release or cancel returns to MODE_NONE and forgets the touched piece, the
                // swap target and the line.
                drawMode = MODE_NONE;
                touchPiece = null;
                swapTarget = null;
                handlingLine = null;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void select(PuzzlePiece piece) {
        handlingPiece = piece;
        if (onPieceSelectedListener != null) {
            // The position passed on is the piece's index in pieces.
            onPieceSelectedListener.onPieceSelected(piece, pieces.indexOf(piece));
        }
    }

    private void swap(PuzzlePiece a, PuzzlePiece b) {
        Drawable drawable = a.drawable;
        a.setDrawable(b.drawable);
        b.setDrawable(drawable);
        a.fillArea();
        b.fillArea();
        // The selection is dropped after a swap.
        handlingPiece = null;
    }

    private PuzzlePiece findPiece(float x, float y) {
        for (PuzzlePiece piece : pieces) {
            // The first piece in list order whose contains() accepts the point is returned.
            if (piece.contains(x, y)) {
                return piece;
            }
        }
        return null;
    }

    private PuzzleLine findLine(float x, float y) {
        // The grab distance is four line widths and never below 24 pixels: 24 for width 4, 32 for
        // width 8. The first line within reach, in cut order, is taken.
        float reach = Math.max(lineSize * 4, 24);
        for (PuzzleLine line : puzzleLayout.getLines()) {
            if (line.distance(x, y) < reach) {
                return line;
            }
        }
        return null;
    }

    private float[] saveLines() {
        List<PuzzleLine> lines = puzzleLayout.getLines();
        // Four floats per line: start x, start y, end x, end y.
        float[] points = new float[lines.size() * 4];
        for (int i = 0; i < lines.size(); i++) {
            PuzzleLine line = lines.get(i);
            points[i * 4] = line.start.x;
            points[i * 4 + 1] = line.start.y;
            points[i * 4 + 2] = line.end.x;
            points[i * 4 + 3] = line.end.y;
        }
        return points;
    }

    private void restoreLines(float[] points) {
        List<PuzzleLine> lines = puzzleLayout.getLines();
        // Needs the layout's line list to hold the same lines, in the same order, as when the
        // points were saved.
        for (int i = 0; i < lines.size(); i++) {
            PuzzleLine line = lines.get(i);
            line.start.set(points[i * 4], points[i * 4 + 1]);
            line.end.set(points[i * 4 + 2], points[i * 4 + 3]);
        }
    }

    /**
     * Moves the dragged line by offset from where it was at touch down and refits the pieces
     * whose areas changed. A move that would leave an area thinner than a minimum is not made.
     */
    private void moveLine(float offset) {
        // The current position, the last one accepted, is kept so a rejected move can put it back.
        float[] before = saveLines();
        ArrayList<RectF> rects = new ArrayList<>();
        for (PuzzlePiece piece : pieces) {
            // Area bounds before the move, in piece order, used later to find which pieces
            // changed.
            rects.add(piece.area.getAreaRect());
        }
        // Starting from the touch-down snapshot applies offset once to the down position instead
        // of adding it to the last one.
        restoreLines(linePoints);
        handlingLine.move(offset);
        // The other lines' ends follow the moved line.
        puzzleLayout.updateLines();
        // Smallest allowed width and height of a padded area: ten line widths and at least 40
        // pixels.
        float min = Math.max(lineSize * 10, 40);
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            PuzzleArea area = puzzleLayout.getArea(i);
            if (!(area.width() >= min && area.height() >= min)) {
                // One area that is too small undoes the whole move, so the line stays at its last
                // accepted place rather than at the limit.
                restoreLines(before);
                return;
            }
        }
        for (int i = 0; i < pieces.size(); i++) {
            PuzzlePiece piece = pieces.get(i);
            // Only pieces whose bounds changed are refitted.
            if (!piece.area.getAreaRect().equals(rects.get(i))) {
                piece.fillArea();
            }
        }
        invalidate();
    }

    public interface OnPieceSelectListener {
        void onPieceSelected(PuzzlePiece piece, int position);
    }

    public interface OnPieceUnSelectListener {
        void onPieceUnSelected();
    }
}
