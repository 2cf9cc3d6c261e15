/*
 * Builds one of eight four-piece straight collage layouts, choosing the steps in applyLayout by
 * layoutIndex. getCellCount reports 8, one for each case from 0 to 7.
 */
package unnamed;

/**
 * A straight collage layout of four pieces in 8 variants, picked by layoutIndex.
 */
public final class FourPieceGridLayout extends BaseWeightedLayout {

    public FourPieceGridLayout(int layoutIndex) {
        super(layoutIndex);
    }

    @Override
    public int getCellCount() {
        return 8;
    }

    @Override
    public void applyLayout() {
        // An index outside 0 to 7 matches no case and adds nothing.
        switch (layoutIndex) {
            case 0:
                addCross(0.5f, 0.5f, 0);
                break;
            case 1:
                cutAreaEqually(0, 4, 1);
                break;
            case 2:
                cutAreaEqually(0, 4, 2);
                break;
            case 3:
                // Cases 3 to 6 each pair a weighted cell at 0.5 with a three-way equal cut, and
                // differ only in the arguments passed.
                addWeightedCell(0, 1, 0.5f);
                cutAreaEqually(1, 3, 2);
                break;
            case 4:
                addWeightedCell(0, 1, 0.5f);
                cutAreaEqually(0, 3, 2);
                break;
            case 5:
                addWeightedCell(0, 2, 0.5f);
                cutAreaEqually(1, 3, 1);
                break;
            case 6:
                addWeightedCell(0, 2, 0.5f);
                cutAreaEqually(0, 3, 1);
                break;
            case 7:
                // This is the same call as case 0, but with one third in place of the half on both
                // axes.
                addCross(1f / 3, 1f / 3, 0);
                break;
        }
    }
}
