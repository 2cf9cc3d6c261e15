/*
 * Builds one of seven four-piece slant collage layouts, chosen by layoutIndex in applyLayout.
 * getCellCount reports 7, one for each case from 0 to 6.
 */
package unnamed;

/**
 * A slant collage layout of four pieces in 7 variants, picked by layoutIndex.
 */
public final class FourPieceLayout extends BaseLayoutPattern {

    public FourPieceLayout(int layoutIndex) {
        super(layoutIndex);
    }

    @Override
    public int getCellCount() {
        return 7;
    }

    @Override
    public void applyLayout() {
        // Indexes outside 0 to 6 fall through the switch and add no cells.
        switch (layoutIndex) {
            case 0:
                // Cases 0 and 1 make the same cross call with the 0.56 and 0.44 values swapped.
                addCross(0.56f, 0.44f, 0.56f, 0.44f, 0);
                break;
            case 1:
                addCross(0.44f, 0.56f, 0.44f, 0.56f, 0);
                break;
            case 2:
                // Cases 2 and 3 add three cells with the same ratios and differ only in the second
                // argument, 1 or 2. Cases 4 and 5 swap 1 and 2 in the same way.
                addCell(0, 1, 0.25f, 0.3f);
                addCell(1, 1, 0.35f, 0.45f);
                addCell(2, 1, 0.5f, 0.45f);
                break;
            case 3:
                addCell(0, 2, 0.25f, 0.3f);
                addCell(1, 2, 0.35f, 0.45f);
                addCell(2, 2, 0.5f, 0.45f);
                break;
            case 4:
                addCell(0, 1, 0.5f, 0.5f);
                addCell(0, 2, 0.56f, 0.44f);
                addCell(2, 2, 0.44f, 0.56f);
                break;
            case 5:
                addCell(0, 2, 0.5f, 0.5f);
                addCell(0, 1, 0.56f, 0.44f);
                addCell(2, 1, 0.44f, 0.56f);
                break;
            case 6:
                addCell(0, 1, 0.6f, 0.4f);
                addCell(1, 2, 1f / 3, 0.3f);
                addCell(2, 2, 0.5f, 0.55f);
                break;
        }
    }
}
