/*
 * Builds one of six three-piece straight layouts, chosen by layoutIndex, through cutAreaEqually or
 * two addWeightedCell calls.
 */
package unnamed;

/**
 * A straight collage layout of three pieces in 6 variants, picked by layoutIndex.
 */
public final class ThreePieceGridLayout extends BaseWeightedLayout {

    public ThreePieceGridLayout(int layoutIndex) {
        super(layoutIndex);
    }

    @Override
    public int getCellCount() {
        // Counts the switch's variants, not pieces; a layoutIndex outside 0..5 makes no cuts.
        return 6;
    }

    @Override
    public void applyLayout() {
        switch (layoutIndex) {
            case 0:
                // Cases 0 and 1 make three equal strips of area 0, in direction 1 or 2.
                cutAreaEqually(0, 3, 1);
                break;
            case 1:
                cutAreaEqually(0, 3, 2);
                break;
            case 2:
                // Cases 2 to 5 make two half cuts in opposite directions, the second on area 0 or
                // area 1.
                addWeightedCell(0, 1, 0.5f);
                addWeightedCell(0, 2, 0.5f);
                break;
            case 3:
                addWeightedCell(0, 1, 0.5f);
                addWeightedCell(1, 2, 0.5f);
                break;
            case 4:
                addWeightedCell(0, 2, 0.5f);
                addWeightedCell(0, 1, 0.5f);
                break;
            case 5:
                addWeightedCell(0, 2, 0.5f);
                addWeightedCell(1, 1, 0.5f);
                break;
        }
    }
}
