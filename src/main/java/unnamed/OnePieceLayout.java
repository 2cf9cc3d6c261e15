package unnamed;

/**
 * A slant collage layout of one piece that fills the frame; all 4 variants are the same.
 */
public final class OnePieceLayout extends BaseLayoutPattern {

    public OnePieceLayout(int layoutIndex) {
        super(layoutIndex);
    }

    @Override
    public int getCellCount() {
        return 4;
    }

    @Override
    public void applyLayout() {
        // The single area made by setOuterBounds is the whole layout.
    }
}
