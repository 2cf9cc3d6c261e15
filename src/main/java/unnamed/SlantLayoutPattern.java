package unnamed;

public final class SlantLayoutPattern
extends BaseLayoutPattern {
    /**
     * Each variant index from 0 to 3 applies one split, and other indexes do nothing. Keep
     * getCellCount equal to the number of cases.
     */
    @Override
    public final void applyLayout() {
        switch (this.layoutIndex) {
            case 3: {
                this.cutAreaGrid(0, 1, 2);
                return;
            }
            case 2: {
                this.addCross(0.56f, 0.44f, 0.56f, 0.44f, 0);
                return;
            }
            case 1: {
                this.addCell(0, 2, 0.56f, 0.44f);
                return;
            }
            case 0: {
                this.addCell(0, 1, 0.56f, 0.44f);
                return;
            }
        }
    }

    @Override
    public final int getCellCount() {
        return 4;
    }
}
