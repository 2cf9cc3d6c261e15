/*
 * Builds one of six three-piece slant layouts. Each case makes two addCell calls, naming the area,
 * a direction of 1 or 2 and two ratios.
 */
package unnamed;

/**
 * A slant collage layout of three pieces in 6 variants, picked by layoutIndex.
 */
public final class ThreePieceLayout extends BaseLayoutPattern {

    public ThreePieceLayout(int layoutIndex) {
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
                // Cases 0 and 1 cut twice in the same direction, the second cut on area 1.
                addCell(0, 1, 0.3f, 0.4f);
                addCell(1, 1, 0.5f, 0.4f);
                break;
            case 1:
                addCell(0, 2, 0.3f, 0.4f);
                addCell(1, 2, 0.5f, 0.4f);
                break;
            case 2:
                // Cases 2 to 5 cut in both directions, evenly first and at 0.56/0.44 second, on
                // area 0 or 1.
                addCell(0, 1, 0.5f, 0.5f);
                addCell(0, 2, 0.56f, 0.44f);
                break;
            case 3:
                addCell(0, 1, 0.5f, 0.5f);
                addCell(1, 2, 0.56f, 0.44f);
                break;
            case 4:
                addCell(0, 2, 0.5f, 0.5f);
                addCell(0, 1, 0.56f, 0.44f);
                break;
            case 5:
                addCell(0, 2, 0.5f, 0.5f);
                addCell(1, 1, 0.56f, 0.44f);
                break;
        }
    }
}
