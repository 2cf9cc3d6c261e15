/*
 * Makes one addWeightedCell call per layoutIndex, combining a second argument of 1 or 2 with a
 * weight of one half, one third or two thirds.
 */
package unnamed;

public final class ScaledLayout extends BaseWeightedLayout {

    public final float ratio;

    public ScaledLayout(int size) {
        super(size);
        // ratio is fixed at 0.5, so case 0, case 1 and the default use a weight of one half.
        ratio = 0.5f;
    }

    @Override
    public final int getCellCount() {
        return 6;
    }

    @Override
    public final void applyLayout() {
        // Example: layoutIndex 4 calls addWeightedCell(0, 2, 1/3f); any index outside 0 to 5 falls
        // back to the same call as case 0.
        switch (layoutIndex) {
            case 0: {
                addWeightedCell(0, 1, ratio);
                break;
            }
            case 1: {
                addWeightedCell(0, 2, ratio);
                break;
            }
            case 2: {
                addWeightedCell(0, 1, 1/3f);
                break;
            }
            case 3: {
                addWeightedCell(0, 1, 2/3f);
                break;
            }
            case 4: {
                addWeightedCell(0, 2, 1/3f);
                break;
            }
            case 5: {
                addWeightedCell(0, 2, 2/3f);
                break;
            }
            default: {
                addWeightedCell(0, 1, ratio);
                break;
            }
        }
    }
}
