/*
 * Adds two cells for each layoutIndex from 0 to 5. In every addCell call the last two fractions
 * sum to 1, e.g. 0.56 and 0.44.
 */
package unnamed;

public final class SixCellLayout extends BaseLayoutPattern {

    @Override
    public final int getCellCount() {
        return 6;
    }

    @Override
    public final void applyLayout() {
        // There is no default, so an index outside 0 to 5 adds no cells. Case 0 differs from case
        // 1, and case 2 from case 3, only in the first argument of the second call.
        switch (layoutIndex) {
            case 0: {
                addCell(0, 1, 0.5f, .5f);
                addCell(0, 2,0.56f, 0.44f);
                break;
            }
            case 1: {
                addCell(0, 1,0.5f, 0.5f);
                addCell(1, 2,0.56f, 0.44f);
                break;
            }
            case 2: {
                addCell(0, 2,0.5f, 0.5f);
                addCell(0, 1,0.56f, 0.44f);
                break;
            }
            case 3: {
                addCell(0, 2,0.5f, 0.5f);
                addCell(1, 1,0.56f, 0.44f);
                break;
            }
            case 4: {
                addCell(0, 1,0.44f, 0.56f);
                addCell(0, 2,0.56f, 0.44f);
                break;
            }
            case 5: {
                addCell(0, 2,0.56f, 0.44f);
                addCell(1, 1,0.44f, 0.56f);
                break;
            }
        }
    }
}
