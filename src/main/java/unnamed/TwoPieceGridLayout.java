/*
 * Builds one of six two-piece straight layouts with a single addWeightedCell call on area 0,
 * chosen by layoutIndex.
 */
package unnamed;

/**
 * A straight collage layout of two pieces in 6 variants, picked by layoutIndex.
 */
public final class TwoPieceGridLayout extends BaseWeightedLayout {

    public TwoPieceGridLayout(int layoutIndex) {
        super(layoutIndex);
    }

    @Override
    public int getCellCount() {
        // Counts variants, not pieces; a layoutIndex outside 0..5 makes no cut.
        return 6;
    }

    @Override
    public void applyLayout() {
        switch (layoutIndex) {
            case 0:
                addWeightedCell(0, 1, 0.5f);
                break;
            case 1:
                addWeightedCell(0, 2, 0.5f);
                break;
            case 2:
                // Ratios 1/3 and 2/3 add to 1, so cases 2 and 3 give the same two sizes on swapped
                // sides.
                addWeightedCell(0, 1, 1f / 3);
                break;
            case 3:
                addWeightedCell(0, 1, 2f / 3);
                break;
            case 4:
                addWeightedCell(0, 2, 1f / 3);
                break;
            case 5:
                addWeightedCell(0, 2, 2f / 3);
                break;
        }
    }
}
