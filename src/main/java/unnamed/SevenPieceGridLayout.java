/*
 * Fills the collage area for one of nine seven-piece straight variants: the constructor stores
 * layoutIndex through the base class, and applyLayout switches on it to make a fixed sequence of
 * base-class weighted-cell and cut calls for that variant.
 */
package unnamed;

/**
 * A straight collage layout of seven pieces in 9 variants, picked by layoutIndex.
 */
public final class SevenPieceGridLayout extends BaseWeightedLayout {

    public SevenPieceGridLayout(int layoutIndex) {
        super(layoutIndex);
    }

    /**
     * Returns the number of variants, matching switch cases 0 to 8, not the seven pieces; an index
     * outside 0..8 matches no case, so applyLayout adds nothing.
     */
    @Override
    public int getCellCount() {
        return 9;
    }

    @Override
    public void applyLayout() {
        switch (layoutIndex) {
            case 0:
                addWeightedCell(0, 1, 0.5f);
                cutAreaEqually(1, 4, 2);
                cutAreaEqually(0, 3, 2);
                break;
            // Same calls as case 0, with the 4 and the 3 swapped between indices 1 and 0.
            case 1:
                addWeightedCell(0, 1, 0.5f);
                cutAreaEqually(1, 3, 2);
                cutAreaEqually(0, 4, 2);
                break;
            case 2:
                addWeightedCell(0, 2, 0.5f);
                cutAreaEqually(1, 4, 1);
                cutAreaEqually(0, 3, 1);
                break;
            case 3:
                addWeightedCell(0, 2, 0.5f);
                cutAreaEqually(1, 3, 1);
                cutAreaEqually(0, 4, 1);
                break;
            case 4:
                cutAreaEqually(0, 7, 1);
                break;
            case 5:
                cutAreaEqually(0, 7, 2);
                break;
            // Cases 6 to 8 give the weighted cell 1/3 or 2/3 and then finish with a single grid
            // cut instead of two equal cuts.
            case 6:
                addWeightedCell(0, 1, 1f / 3);
                cutAreaGrid(1, 1, 2);
                break;
            case 7:
                addWeightedCell(0, 1, 2f / 3);
                cutAreaGrid(0, 1, 2);
                break;
            case 8:
                addWeightedCell(0, 2, 1f / 3);
                cutAreaGrid(1, 2, 1);
                break;
        }
    }
}
