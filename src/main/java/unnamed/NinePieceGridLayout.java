/*
 * Splits the collage frame for one of eight nine-piece arrangements. applyLayout switches on
 * layoutIndex and runs the base class's area cuts and weighted cells in order, each step working
 * on the areas the earlier ones made.
 */
package unnamed;

/**
 * A straight collage layout of nine pieces in 8 variants, picked by layoutIndex.
 */
public final class NinePieceGridLayout extends BaseWeightedLayout {

    public NinePieceGridLayout(int layoutIndex) {
        super(layoutIndex);
    }

    @Override
    public int getCellCount() {
        return 8;
    }

    @Override
    public void applyLayout() {
        // An index outside 0 to 7 matches no case and adds no cut.
        switch (layoutIndex) {
            case 0:
                cutAreaGrid(0, 2, 2);
                break;
            case 1:
                cutAreaEqually(0, 9, 1);
                break;
            case 2:
                cutAreaEqually(0, 9, 2);
                break;
            case 3:
                addWeightedCell(0, 1, 0.5f);
                cutAreaEqually(1, 5, 2);
                cutAreaEqually(0, 4, 2);
                break;
            // Cases 3 and 4, and likewise 5 and 6, start with the same call and swap the 5 and 4
            // counts between areas 1 and 0.
            case 4:
                addWeightedCell(0, 1, 0.5f);
                cutAreaEqually(1, 4, 2);
                cutAreaEqually(0, 5, 2);
                break;
            case 5:
                addWeightedCell(0, 2, 0.5f);
                cutAreaEqually(1, 5, 1);
                cutAreaEqually(0, 4, 1);
                break;
            case 6:
                addWeightedCell(0, 2, 0.5f);
                cutAreaEqually(1, 4, 1);
                cutAreaEqually(0, 5, 1);
                break;
            case 7:
                addWeightedCell(0, 1, 1f / 3);
                cutAreaEqually(0, 3, 2);
                cutAreaGrid(3, 1, 2);
                break;
        }
    }
}
