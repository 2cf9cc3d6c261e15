package com.zaldezo.photosweet.editor.puzzle.slant;

import com.zaldezo.photosweet.editor.puzzle.PuzzleLayout;

/**
 * A collage layout of slanted cuts: a line may start and end at different fractions of the two
 * sides it joins, so areas are four-sided shapes. Direction 1 cuts horizontally, 2 vertically.
 */
public abstract class SlantPuzzleLayout extends PuzzleLayout {

    @Override
    public int getType() {
        return 1;
    }

    /** Cuts the area at position by a line from startRatio on one side to endRatio on the other. */
    public void addCell(int position, int direction, float startRatio, float endRatio) {
        cut(position, direction, startRatio, endRatio);
        addStep(0, position, direction == 1 ? 0 : 1, 0, 0, 0, 0, 0, 1);
    }

    /** Cuts the area at position into four: across from leftRatio to rightRatio, then the top
     * part down from topRatio to bottomRatio and the bottom part down from bottomRatio to
     * topRatio, so the two downward lines meet on the crossing line. */
    public void addCross(float leftRatio, float rightRatio, float topRatio, float bottomRatio, int position) {
        cut(position, 1, leftRatio, rightRatio);
        cut(position + 1, 2, bottomRatio, topRatio);
        cut(position, 2, topRatio, bottomRatio);
        addStep(1, position, 0, 0, 0, 0, 0, 0, 3);
    }
}
