package unnamed;

/**
 * A slant collage layout of two pieces in 2 variants, picked by layoutIndex.
 */
public final class TwoPieceLayout extends BaseLayoutPattern {

    public TwoPieceLayout(int layoutIndex) {
        super(layoutIndex);
    }

    @Override
    public int getCellCount() {
        return 2;
    }

    @Override
    public void applyLayout() {
        switch (layoutIndex) {
            case 0:
                addCell(0, 1, 0.56f, 0.44f);
                break;
            case 1:
                addCell(0, 2, 0.56f, 0.44f);
                break;
        }
    }
}
