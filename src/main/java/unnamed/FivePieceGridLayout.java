/*
 * Builds one of seventeen five-piece collage layouts, chosen by the index given at construction.
 * applyLayout runs the steps of that case on the inherited BaseWeightedLayout, and getCellCount
 * returns 17, the number of cases. Any index outside 0 to 16 adds nothing.
 */
package unnamed;

/**
 * A straight collage layout of five pieces in 17 variants, picked by layoutIndex.
 */
public final class FivePieceGridLayout extends BaseWeightedLayout {

    public FivePieceGridLayout(int layoutIndex) {
        super(layoutIndex);
    }

    @Override
    public int getCellCount() {
        return 17;
    }

    @Override
    public void applyLayout() {
        switch (layoutIndex) {
            case 0:
                // Case 0 is the only one that uses cutAreaSpiral, with a single call on index 0.
                cutAreaSpiral(0);
                break;
            case 1:
                cutAreaEqually(0, 5, 1);
                break;
            case 2:
                cutAreaEqually(0, 5, 2);
                break;
            case 3:
                // Cases 3 to 6 each add two half-weight cells and then one three-way equal cut.
                // They differ in which indices they use and whether the second argument is 1 or 2.
                addWeightedCell(0, 1, 0.5f);
                addWeightedCell(0, 2, 0.5f);
                cutAreaEqually(2, 3, 2);
                break;
            case 4:
                addWeightedCell(0, 1, 0.5f);
                addWeightedCell(1, 2, 0.5f);
                cutAreaEqually(0, 3, 2);
                break;
            case 5:
                addWeightedCell(0, 2, 0.5f);
                addWeightedCell(0, 1, 0.5f);
                cutAreaEqually(2, 3, 1);
                break;
            case 6:
                addWeightedCell(0, 2, 0.5f);
                addWeightedCell(1, 1, 0.5f);
                cutAreaEqually(0, 3, 1);
                break;
            case 7:
                // Cases 7 to 10 all start from the same centred cross and add one half-weight
                // cell. The first argument is 3, 0, 1 or 2 and the second is 1 or 2.
                addCross(0.5f, 0.5f, 0);
                addWeightedCell(3, 1, 0.5f);
                break;
            case 8:
                addCross(0.5f, 0.5f, 0);
                addWeightedCell(0, 1, 0.5f);
                break;
            case 9:
                addCross(0.5f, 0.5f, 0);
                addWeightedCell(1, 2, 0.5f);
                break;
            case 10:
                addCross(0.5f, 0.5f, 0);
                addWeightedCell(2, 2, 0.5f);
                break;
            case 11:
                // Cases 11 to 14 pair one weighted cell, at a third or two thirds, with a four-way
                // equal cut on index 1 or 0.
                addWeightedCell(0, 1, 1f / 3);
                cutAreaEqually(1, 4, 2);
                break;
            case 12:
                addWeightedCell(0, 1, 2f / 3);
                cutAreaEqually(0, 4, 2);
                break;
            case 13:
                addWeightedCell(0, 2, 1f / 3);
                cutAreaEqually(1, 4, 1);
                break;
            case 14:
                addWeightedCell(0, 2, 2f / 3);
                cutAreaEqually(0, 4, 1);
                break;
            case 15:
                // Cases 15 and 16 use weight 0.6, the only weight here that is neither a half nor
                // a third.
                addWeightedCell(0, 1, 0.6f);
                cutAreaEqually(0, 2, 2);
                cutAreaEqually(2, 3, 2);
                break;
            case 16:
                addWeightedCell(0, 2, 0.6f);
                addWeightedCell(0, 1, 0.5f);
                cutAreaEqually(2, 3, 1);
                break;
        }
    }
}
