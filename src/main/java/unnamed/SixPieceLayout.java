/*
 * Builds one of two six-piece slant variants: layoutIndex, stored through the base class, picks
 * which five addCell calls applyLayout makes.
 */
package unnamed;

/**
 * A slant collage layout of six pieces in 2 variants, picked by layoutIndex.
 */
public final class SixPieceLayout extends BaseLayoutPattern {

    public SixPieceLayout(int layoutIndex) {
        super(layoutIndex);
    }

    @Override
    public int getCellCount() {
        return 2;
    }

    @Override
    public void applyLayout() {
        // Case 1 repeats case 0 with the second argument's 1 and 2 swapped in every call; any
        // index other than 0 or 1 adds no cells.
        switch (layoutIndex) {
            case 0:
                addCell(0, 1, 0.55f, 0.45f);
                addCell(0, 2, 0.3f, 0.36f);
                addCell(1, 2, 0.5f, 0.5f);
                addCell(3, 2, 0.36f, 0.3f);
                addCell(4, 2, 0.5f, 0.5f);
                break;
            case 1:
                addCell(0, 2, 0.55f, 0.45f);
                addCell(0, 1, 0.3f, 0.36f);
                addCell(1, 1, 0.5f, 0.5f);
                addCell(3, 1, 0.36f, 0.3f);
                addCell(4, 1, 0.5f, 0.5f);
                break;
        }
    }
}
