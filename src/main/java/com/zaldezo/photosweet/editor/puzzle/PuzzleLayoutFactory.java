/*
 * Rebuilds a puzzle layout from a saved Info record. Type 0 produces a straight layout and every
 * other type a slant layout. Each is an anonymous subclass whose layout() replays info.steps in
 * order. create then sets the outer bounds, runs layout(), applies color, padding and radius, and
 * copies the saved endpoint coordinates onto the layout's lines by index. It finishes with
 * updateLines() and refresh(). The endpoint copy must come after layout(), because the lines it
 * edits are read from getLines() once the steps have been replayed.
 */
package com.zaldezo.photosweet.editor.puzzle;

import android.graphics.RectF;

import com.zaldezo.photosweet.editor.puzzle.slant.SlantPuzzleLayout;

import unnamed.PuzzleLine;
import unnamed.StraightPuzzleLayout;

public final class PuzzleLayoutFactory {
    public static PuzzleLayout create(final PuzzleLayout.Info info) {
        PuzzleLayout layout;
        if (info.type == 0) {
            layout = new StraightPuzzleLayout() {
                @Override
                public final void layout() {
                    // ratioIndex points at the first entry of info.lineRatios that belongs to the
                    // current step. It advances by step.lineCount after every step, including step
                    // types that read no ratio, so later steps still line up with their own
                    // entries. For example, with lineCount values 1, 2 and 1 the three steps start
                    // reading at indices 0, 1 and 3.
                    int ratioIndex = 0;
                    for (int i = 0, N = info.steps.size(); i < N; ++i) {
                        PuzzleLayout.Step step = info.steps.get(i);
                        switch (step.type) {
                            case 0: {
                                // Fall back to the middle when no ratio is stored for this line
                                float ratio = 0.5f;
                                // Any failure while reading the ratio, such as an index past the
                                // end of lineRatios, is swallowed and leaves the 0.5 fallback in
                                // place.
                                try {
                                    ratio = info.lineRatios.get(ratioIndex).ratio();
                                } catch (Throwable ignored) {
                                }
                                // Direction 0 is passed on as 1 and every other direction as 2;
                                // the equal-cut case below uses the same mapping.
                                addWeightedCell(step.position, step.direction == 0 ? 1 : 2, ratio);
                                break;
                            }
                            case 1:
                                addCross(step.hRatio, step.vRatio, step.position);
                                break;
                            case 2:
                                cutAreaGrid(step.position, step.hSize, step.vSize);
                                break;
                            case 3:
                                cutAreaEqually(step.position, step.part,
                                        step.direction == 0 ? 1 : 2);
                                break;
                            case 4:
                                cutAreaSpiral(step.position);
                                break;
                        }
                        ratioIndex += step.lineCount;
                    }
                }
            };

        } else {
            layout = new SlantPuzzleLayout() {
                @Override
                public final void layout() {
                    int ratioIndex = 0;
                    for (int i = 0, N = info.steps.size(); i < N; ++i) {
                        PuzzleLayout.Step step = info.steps.get(i);
                        // The slant variant handles only step types 0 to 2; any other type adds
                        // nothing here but still advances ratioIndex below.
                        switch (step.type) {
                            case 0: {
                                // Fall back to the middle when no ratio is stored for this line
                                float startRatio = 0.5f;
                                float endRatio = 0.5f;
                                try {
                                    startRatio = info.lineRatios.get(ratioIndex).ratio();
                                } catch (Throwable ignored) {
                                }
                                // This read uses the same index as the start read, so both ends
                                // take their ratio from a single lineRatios entry.
                                try {
                                    endRatio = info.lineRatios.get(ratioIndex).ratio();
                                } catch (Throwable ignored) {
                                }
                                addCell(step.position, step.direction == 0 ? 1 : 2, startRatio, endRatio);
                                break;
                            }
                            case 1:
                                // Slant crosses ignore any ratios stored on the step and split at
                                // the middle in both directions.
                                addCross(0.5f, 0.5f, 0.5f, 0.5f, step.position);
                                break;
                            case 2:
                                cutAreaGrid(step.position, step.hSize, step.vSize);
                                break;
                        }
                        ratioIndex += step.lineCount;
                    }
                }
            };
        }
        layout.setOuterBounds(new RectF(info.left, info.top, info.right, info.bottom));
        layout.layout();
        layout.setColor(info.color);
        layout.setPadding(info.padding);
        layout.setRadian(info.radius);
        // Saved endpoints are matched to lines purely by index, so info.lineInfos must not hold
        // more entries than getLines() returns. Lines beyond the end of lineInfos keep the
        // positions that layout() gave them.
        for (int i = 0, N = info.lineInfos.size(); i < N; ++i) {
            PuzzleLayout.LineInfo lineInfo = info.lineInfos.get(i);
            PuzzleLine line = layout.getLines().get(i);
            line.startPoint().x = lineInfo.startX;
            line.startPoint().y = lineInfo.startY;
            line.endPoint().x = lineInfo.endX;
            line.endPoint().y = lineInfo.endY;
        }
        // Runs after the endpoint writes, so the restored coordinates are in place before
        // updateLines() and refresh() are called.
        layout.updateLines();
        layout.refresh();
        return layout;
    }
}
