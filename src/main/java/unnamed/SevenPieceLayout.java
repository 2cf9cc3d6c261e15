package unnamed;

/**
 * A slant collage layout of seven pieces in 1 variants, picked by layoutIndex.
 */
public final class SevenPieceLayout extends BaseLayoutPattern {

    public SevenPieceLayout() {
    }

    @Override
    public int getCellCount() {
        return 1;
    }

    @Override
    public void applyLayout() {
        addCell(0, 1, 0.5f, 0.45f);
        addCell(0, 2, 1f / 3, 0.3f);
        addCell(1, 2, 0.5f, 0.5f);
        addCell(3, 2, 0.25f, 0.3f);
        addCell(4, 2, 1f / 3, 1f / 3);
        addCell(5, 2, 0.5f, 0.5f);
    }
}
