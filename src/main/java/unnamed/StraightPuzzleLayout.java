package unnamed;

import com.zaldezo.photosweet.editor.puzzle.PuzzleLayout;

/**
 * A collage layout of straight cuts: every line runs parallel to a side, so every area is a
 * rectangle. Direction 1 cuts horizontally, 2 vertically.
 */
public abstract class StraightPuzzleLayout extends PuzzleLayout {

    /** Cuts the area at position in two at ratio. */
    public void addWeightedCell(int position, int direction, float ratio) {
        cut(position, direction, ratio, ratio);
        addStep(0, position, direction == 1 ? 0 : 1, 0, 0, 0, 0, 0, 1);
    }

    /** Cuts the area at position into four: across at hRatio, then both parts down at vRatio. */
    public void addCross(float hRatio, float vRatio, int position) {
        cut(position, 1, hRatio, hRatio);
        cut(position + 1, 2, vRatio, vRatio);
        cut(position, 2, vRatio, vRatio);
        addStep(1, position, 0, hRatio, vRatio, 0, 0, 0, 3);
    }

    /** Cuts the area at position into part equal strips. */
    public void cutAreaEqually(int position, int part, int direction) {
        for (int i = 0; i < part - 1; i++) {
            float ratio = 1f / (part - i);
            cut(position + i, direction, ratio, ratio);
        }
        addStep(3, position, direction == 1 ? 0 : 1, 0, 0, 0, 0, part, part - 1);
    }

    /** Cuts the area at position into five parts that wind inwards: a left third, then the top
     * third of the rest, then halves of what remains. */
    public void cutAreaSpiral(int position) {
        cut(position, 2, 1f / 3, 1f / 3);
        cut(position + 1, 1, 1f / 3, 1f / 3);
        cut(position + 2, 2, 0.5f, 0.5f);
        cut(position + 2, 1, 0.5f, 0.5f);
        addStep(4, position, 0, 0, 0, 0, 0, 0, 4);
    }
}
