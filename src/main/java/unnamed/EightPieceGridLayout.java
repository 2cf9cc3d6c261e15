/*
 * Builds one of eleven eight-piece collage layouts, chosen by the index given at construction.
 * applyLayout runs the steps of that case on the inherited BaseWeightedLayout, and getCellCount
 * returns 11, the number of cases. Any index outside 0 to 10 adds nothing.
 */
package unnamed;

/**
 * A straight collage layout of eight pieces in 11 variants, picked by layoutIndex.
 */
public final class EightPieceGridLayout extends BaseWeightedLayout {

    public EightPieceGridLayout(int layoutIndex) {
        super(layoutIndex);
    }

    @Override
    public int getCellCount() {
        return 11;
    }

    @Override
    public void applyLayout() {
        switch (layoutIndex) {
            case 0:
                cutAreaGrid(0, 1, 3);
                break;
            case 1:
                cutAreaGrid(0, 3, 1);
                break;
            case 2:
                cutAreaEqually(0, 8, 1);
                break;
            case 3:
                cutAreaEqually(0, 8, 2);
                break;
            // Cases 4 and 5 mirror each other: the weight 1/3 becomes 2/3 and the equal-cut counts
            // 5 and 3 swap places. Cases 6 and 7 repeat this pattern with second argument 2.
            case 4:
                addWeightedCell(0, 1, 1f / 3);
                cutAreaEqually(1, 5, 2);
                cutAreaEqually(0, 3, 2);
                break;
            case 5:
                addWeightedCell(0, 1, 2f / 3);
                cutAreaEqually(1, 3, 2);
                cutAreaEqually(0, 5, 2);
                break;
            case 6:
                addWeightedCell(0, 2, 1f / 3);
                cutAreaEqually(1, 5, 1);
                cutAreaEqually(0, 3, 1);
                break;
            case 7:
                addWeightedCell(0, 2, 2f / 3);
                cutAreaEqually(1, 3, 1);
                cutAreaEqually(0, 5, 1);
                break;
            case 8:
                // Cases 8 and 9 start from a centred cross and then add a half-weight cell on each
                // of indices 3 down to 0. They differ only in the second argument, 1 or 2.
                addCross(0.5f, 0.5f, 0);
                addWeightedCell(3, 1, 0.5f);
                addWeightedCell(2, 1, 0.5f);
                addWeightedCell(1, 1, 0.5f);
                addWeightedCell(0, 1, 0.5f);
                break;
            case 9:
                addCross(0.5f, 0.5f, 0);
                addWeightedCell(3, 2, 0.5f);
                addWeightedCell(2, 2, 0.5f);
                addWeightedCell(1, 2, 0.5f);
                addWeightedCell(0, 2, 0.5f);
                break;
            case 10:
                addWeightedCell(0, 2, 0.5f);
                cutAreaGrid(1, 1, 1);
                cutAreaEqually(0, 4, 1);
                break;
        }
    }
}
