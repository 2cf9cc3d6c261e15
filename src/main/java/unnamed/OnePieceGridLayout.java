package unnamed;

/**
 * A straight collage layout of one piece that fills the frame; all 6 variants are the same.
 */
public final class OnePieceGridLayout extends BaseWeightedLayout {

    public OnePieceGridLayout(int layoutIndex) {
        super(layoutIndex);
    }

    @Override
    public int getCellCount() {
        return 6;
    }

    @Override
    public void applyLayout() {
        // The single area made by setOuterBounds is the whole layout.
    }
}
