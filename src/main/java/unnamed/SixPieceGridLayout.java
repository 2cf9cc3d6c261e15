/*
 * Fills the collage area for one of twelve six-piece straight variants: layoutIndex, stored
 * through the base class, selects which sequence of base-class grid, equal-cut and weighted-cell
 * calls applyLayout makes.
 */
package unnamed;

/**
 * A straight collage layout of six pieces in 12 variants, picked by layoutIndex.
 */
public final class SixPieceGridLayout extends BaseWeightedLayout {

    public SixPieceGridLayout(int layoutIndex) {
        super(layoutIndex);
    }

    /**
     * Returns the variant count, matching cases 0 to 11; any other layoutIndex matches no case and
     * applyLayout adds nothing.
     */
    @Override
    public int getCellCount() {
        return 12;
    }

    @Override
    public void applyLayout() {
        switch (layoutIndex) {
            // Cases run in pairs: 0 and 1 swap the grid's last two arguments, and 2 and 3 differ
            // only in the last cut argument.
            case 0:
                cutAreaGrid(0, 1, 2);
                break;
            case 1:
                cutAreaGrid(0, 2, 1);
                break;
            case 2:
                cutAreaEqually(0, 6, 1);
                break;
            case 3:
                cutAreaEqually(0, 6, 2);
                break;
            case 4:
                addWeightedCell(0, 1, 0.5f);
                cutAreaEqually(0, 2, 2);
                cutAreaEqually(2, 4, 2);
                break;
            case 5:
                addWeightedCell(0, 1, 0.5f);
                cutAreaEqually(1, 2, 2);
                cutAreaEqually(0, 4, 2);
                break;
            case 6:
                addWeightedCell(0, 2, 0.5f);
                cutAreaEqually(0, 2, 1);
                cutAreaEqually(2, 4, 1);
                break;
            case 7:
                addWeightedCell(0, 2, 0.5f);
                cutAreaEqually(1, 2, 1);
                cutAreaEqually(0, 4, 1);
                break;
            // Cases 8 to 11 cut index 1 after a 1/3 weight and index 0 after a 2/3 weight.
            case 8:
                addWeightedCell(0, 1, 1f / 3);
                cutAreaEqually(1, 5, 2);
                break;
            case 9:
                addWeightedCell(0, 1, 2f / 3);
                cutAreaEqually(0, 5, 2);
                break;
            case 10:
                addWeightedCell(0, 2, 1f / 3);
                cutAreaEqually(1, 5, 1);
                break;
            case 11:
                addWeightedCell(0, 2, 2f / 3);
                cutAreaEqually(0, 5, 1);
                break;
        }
    }
}
